package com.ixrivio.swtkb.dialog

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogCommonHintBinding

/**
 * 通用提示框
 */
class CommonHintDialog : AbstractFragmentDialog<DialogCommonHintBinding>(
    dismissOnBackPressed = false,
    dismissOnTouchOutside = false
) {

    var title: String? = null
    var description: String? = null
    var hint: String? = null
    /**
     * Defaults to a no-op, but show() always overwrites it, possibly with null. Both listeners are
     * null-checked on click.
     */
    var btnSureListener: (() -> Unit)? = {}
    var btmCancelListener: (() -> Unit)? = null
    var descriptionCenter: Boolean = true
    var descriptionUseHtml: Boolean = false
    var cancelBtnText: String? = null
    var sureBtnText: String? = null

    override fun getLayoutId(): Int
        = R.layout.dialog_common_hint

    override fun initView() {
        mDataBinding?.apply {
            tvCancelBtn.setOnClickListener { disMissDialog(); btmCancelListener?.invoke() }
            tvOkBtn.setOnClickListener { disMissDialog(); btnSureListener?.invoke() }

            // The explicit receivers are needed because the binding and the dialog both have
            // properties with these names. This copies the dialog's values into the binding
            // variables.
            this.title = this@CommonHintDialog.title
            this.hint = this@CommonHintDialog.hint
            this.sureBtnText = this@CommonHintDialog.sureBtnText
            this.cancelBtnText = this@CommonHintDialog.cancelBtnText

            if (descriptionCenter) {
                tvDescription.gravity = Gravity.CENTER
            } else {
                tvDescription.gravity = Gravity.LEFT
            }

            if (descriptionUseHtml) {
                tvDescription.text = Html.fromHtml(description)
            } else {
                tvDescription.movementMethod = LinkMovementMethod.getInstance()
                tvDescription.text = description
            }

            // Identical title and description show the text only once. This also hides the
            // description when both are null.
            if (this@CommonHintDialog.title == description) {
                tvDescription.isVisible = false
            }
        }
    }


    companion object {
        fun show(
            activity: FragmentActivity?,
            title: String? = null,
            description: String? = null,
            hint: String? = null,
            cancelBtnText: String? = null,
            sureBtnText: String? = null,
            descriptionCenter: Boolean = true,
            descriptionUseHtml: Boolean = false,
            cancelListener: (() -> Unit)? = null,
            btnSureListener: (() -> Unit)? = null,
        ) {
            if (activity != null && !activity.isFinishing) {
                val dialog = CommonHintDialog()
                dialog.btnSureListener = btnSureListener
                dialog.btmCancelListener = cancelListener
                dialog.title = title
                dialog.description = description
                dialog.hint = hint
                dialog.descriptionCenter = descriptionCenter
                dialog.descriptionUseHtml = descriptionUseHtml
                dialog.cancelBtnText = cancelBtnText
                dialog.sureBtnText = sureBtnText

                val supportFragmentManager = activity.supportFragmentManager
                if (!supportFragmentManager.isStateSaved) {
                    supportFragmentManager.beginTransaction()
                        .add(dialog, "commentHintDialog")
                        .commit()
                } else {
                    // When the dialog cannot be committed, the cancel listener runs at once, so
                    // the cancel path still runs although nothing is shown.
                    cancelListener?.invoke()
                }
            }
        }
    }
}
