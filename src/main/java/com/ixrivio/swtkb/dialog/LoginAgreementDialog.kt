/*
 * Shows the login agreement dialog. The agreement sentence carries two clickable spans that open
 * the user and privacy pages in WebViewActivity, and two buttons dismiss and then run the accept
 * or decline callback. Each page address is read from MMKV when its span is clicked, falling back
 * to a built-in address when the stored value is empty.
 */
package com.ixrivio.swtkb.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.isNullOrEmpty
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogLoginAgreementBinding
import com.garsafen.chat.ui.WebViewActivity

class LoginAgreementDialog : AbstractFragmentDialog<DialogLoginAgreementBinding>(
    dismissOnBackPressed = false,
    dismissOnTouchOutside = false
) {

    override fun getLayoutId(): Int
        = R.layout.dialog_login_agreement

    /**
     * The accept callback is required by show; the decline callback is optional and may stay null.
     */
    var btnSureListener: () -> Unit = {}
    var btnCancelListener: (() -> Unit)? = null

    private fun getUserAgreementUrl(): String {
        // Read on every click rather than once, so a value stored after the dialog opened is still
        // used.
        var url = MMKVUtil.getInformation("key_mm_kv_user_agreement", "")
        if (url.isNullOrEmpty()) {
            url = "https://keyboard.example/agree/"
        }
        return url ?: ""
    }

    private fun getPrivacyAgreementUrl(): String {
        var url = MMKVUtil.getInformation("key_mm_kv_privacy_agreement", "")
        if (url.isNullOrEmpty()) {
            url = "https://keyboard.example/mprivacy/"
        }
        return url ?: ""
    }

    override fun initView() {
        mDataBinding?.apply {
            tvDeal.text = buildAgreementText()
            // Without LinkMovementMethod the TextView would not route touches to the
            // ClickableSpans.
            tvDeal.movementMethod = LinkMovementMethod.getInstance()

            tvBtn.setOnClickListener {
                disMissDialog()
                btnSureListener.invoke()
            }
            tvBtnNo.setOnClickListener {
                disMissDialog()
                btnCancelListener?.invoke()
            }
        }
    }

    private fun buildAgreementText(): SpannableString {
        val content = getString(R.string.str_login_dialog_agree_content)
        // The resource text must contain both bracketed titles. Each marker is six characters, two
        // brackets around four, so each span covers exactly its marker. If either marker is
        // missing, indexOf returns -1 and setSpan rejects the negative start.
        val startA = content.indexOf("《用户协议》")
        val startB = content.indexOf("《隐私协议》")
        val spannableString = SpannableString(content)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(activity, "用户协议", getUserAgreementUrl())
                // Clearing the highlight colour after the click stops the pressed span from
                // staying tinted.
                mDataBinding?.tvDeal?.highlightColor = Color.TRANSPARENT
            }

            // Both spans draw bold in the agreement colour with no underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.user_agreement_color)
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }, startA, startA + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(activity, "隐私政策", getPrivacyAgreementUrl())
                mDataBinding?.tvDeal?.highlightColor = Color.TRANSPARENT
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.user_agreement_color)
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }, startB, startB + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    companion object {
        fun show(
            activity: FragmentActivity?,
            cancelListener:  (() -> Unit)? = null,
            btnSureListener: () -> Unit,
        ) {
            // Skips a null or finishing activity without calling either callback.
            if (activity != null && !activity.isFinishing) {
                val dialog = LoginAgreementDialog()
                dialog.btnSureListener = btnSureListener
                dialog.btnCancelListener = cancelListener
                dialog.show(activity.supportFragmentManager, "LoginAgreementDialog")
            }
        }
    }
}
