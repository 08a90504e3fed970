/*
 * Asks the user to confirm a delete. tvSure runs the caller's callback and then dismisses, while
 * tvCancel only dismisses. The companion show stores the callback on a new instance before showing
 * it, so the click handler set up in initView sees it.
 */
package com.ixrivio.swtkb.dialog

import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.checkAntiShake
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogScreenshotHistoryDelBinding

class ScreenshotDelHistoryDialog : AbstractFragmentDialog<DialogScreenshotHistoryDelBinding>(false, false) {
    override var isBackgroundDim: Boolean = true
    /**
     * Defaults to a no-op, so invoke needs no null check.
     */
    private var sureListener: () -> Unit = {}
    override fun getLayoutId(): Int = R.layout.dialog_screenshot_history_del

    override fun initView() {
        mDataBinding?.tvSure?.setOnClickListener { view ->
            if (checkAntiShake(view.id)) return@setOnClickListener
            sureListener.invoke()
            disMissDialog()
        }
        mDataBinding?.tvCancel?.setOnClickListener {
            disMissDialog()
        }

    }

    companion object{
        fun show(
            activity: FragmentActivity?,
            sureListener: () -> Unit
        ): ScreenshotDelHistoryDialog? {
            var dialog: ScreenshotDelHistoryDialog? = null
            if (activity != null) {
                if (!activity.isFinishing) {
                    val fragmentTransaction = activity.supportFragmentManager
                    dialog = ScreenshotDelHistoryDialog()
                    dialog.sureListener = sureListener
                    dialog.show(
                        fragmentTransaction,
                        "DialogLoading"
                    )
                }
            }
            // Null when the activity is null or finishing; otherwise the instance already passed
            // to show.
            return dialog
        }
    }
}
