/*
 * Displays an agreement dialog whose tvAgree text gets spans built from dealContent, with a close
 * icon and an OK button. The companion show copies the text and both callbacks onto a new instance
 * before showing it, because initView reads them when the view is built. It returns without
 * showing anything when the activity is null or finishing.
 */
package com.ixrivio.swtkb.dialog

import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogSubscribeAgreeBinding
import com.garsafen.chat.ui.subscribe.SubscribeViewModel

class SubscribeAgreeDialog : AbstractFragmentDialog<DialogSubscribeAgreeBinding>(false, false) {
    var btnCancelListener: (() -> Unit)? = null
    var btnSureListener: () -> Unit = {}
    /**
     * Read only in initView, so it must be assigned before the dialog is shown; it stays empty
     * otherwise.
     */
    private var dealContent: String = ""

    override fun getLayoutId(): Int = R.layout.dialog_subscribe_agree

    override fun initView() {
        mDataBinding?.let {
            with(it){
                // Without LinkMovementMethod, clickable spans in tvAgree would not respond to
                // taps.
                tvAgree.movementMethod = LinkMovementMethod.getInstance()
                SubscribeViewModel().setDealSpan(tvAgree, dealContent)
                ivClose.setOnClickListener {
                    // Both handlers dismiss first and then call back; the cancel callback is
                    // optional and skipped when null.
                    disMissDialog()
                    btnCancelListener?.invoke()
                }
                tvOk.setOnClickListener {
                    disMissDialog()
                    btnSureListener.invoke()
                }
            }
        }
    }

    companion object{
        fun show(
            activity: FragmentActivity?,
            dealContent: String,
            cancelListener: (() -> Unit)? = null,
            btnSureListener: () -> Unit
        ) {
            if(activity == null || activity.isFinishing) return
            val dialog = SubscribeAgreeDialog()
            dialog.dealContent = dealContent
            dialog.btnSureListener = btnSureListener
            dialog.btnCancelListener = cancelListener
            dialog.show(activity.supportFragmentManager, "SubscribeAgreeDialog")
        }
    }
}
