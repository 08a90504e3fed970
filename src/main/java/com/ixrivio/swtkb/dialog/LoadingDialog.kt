/*
 * Shows a loading dialog that copies its description and two display flags into the binding. It
 * returns the instance so the caller can dismiss it later.
 */
package com.ixrivio.swtkb.dialog

import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogLoadingBinding

class LoadingDialog : AbstractFragmentDialog<DialogLoadingBinding>(
    dismissOnBackPressed = false,
    dismissOnTouchOutside = false
) {

    var description: String? = null
    var showBgColor = false
    var backgroundDim2: Boolean = false
    var showDescription: Boolean = false

    override fun getLayoutId(): Int
        = R.layout.dialog_loading

    /**
     * Redirects the base class's dim flag to backgroundDim2, so the background stays undimmed
     * unless something sets the flag to true.
     */
    override var isBackgroundDim: Boolean set(backgroundDim) {
        backgroundDim2 = backgroundDim
    }

        get() {
        return backgroundDim2
    }

    override fun initView() {
        mDataBinding?.apply {
            this.showBgColor = this@LoadingDialog.showBgColor
            this.showDescription = this@LoadingDialog.showDescription
            // A null or empty description keeps whatever text the layout defines.
            if (!description.isNullOrEmpty()) tvDescription.text = description
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity?,
            description: String? = null,
            showDescription: Boolean = false,
            showBgColor: Boolean = false,
        ): LoadingDialog? {
            if (activity != null && !activity.isFinishing) {
                val dialog = LoadingDialog()
                dialog.description = description
                dialog.showBgColor = showBgColor
                dialog.showDescription = showDescription
                // Uses DialogFragment.show with no saved-state check. Returns null when the
                // activity is absent or finishing.
                dialog.show(activity.supportFragmentManager, "DialogLoading")
                return dialog
            }
            return null
        }
    }
}
