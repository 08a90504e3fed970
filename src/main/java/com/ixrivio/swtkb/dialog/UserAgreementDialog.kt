/*
 * Shows a consent dialog for the user agreement and privacy policy. The agreement text is
 * formatted with the app name, and its two titles are turned into links that open those documents
 * in WebViewActivity. Accepting runs btnSureListener and then dismisses the dialog; declining
 * dismisses it and finishes the host activity.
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
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.utils.appName
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogUserAgreementBinding
import com.garsafen.chat.ui.WebViewActivity

/**
 * 描述：提示用户协议
 */
class UserAgreementDialog : AbstractFragmentDialog<DialogUserAgreementBinding>(false, false) {

    private val layoutId: Int = R.layout.dialog_user_agreement

    override fun getLayoutId(): Int = layoutId

    companion object {
        fun show(
            activity: FragmentActivity?,
            btnSureListener: () -> Unit
        ) {
            activity ?: return
            if (activity.isFinishing) {
                return
            }
            val dialog = UserAgreementDialog()
            dialog.btnSureListener = btnSureListener
            dialog.show(activity.supportFragmentManager, "userAgreementDialog")
        }
    }

    /** 确定点击事件 */
    var btnSureListener: () -> Unit = {}

    /** 取消点击事件 */
    var btmCancelListener: () -> Unit = {}

    override fun initView() {
        // Records a show event each time the view is set up.
        TrackUtil.traceDealDialog("agreement_dialog", "agreement_dialog_show")
        mDataBinding?.apply {
            tvBtnNo.setOnClickListener {
                // Declining closes the host activity as well as the dialog, and btnSureListener is
                // not called.
                disMissDialog()
                activity?.finish()
            }
            tvBtn.setOnClickListener {
                btnSureListener.invoke()
                disMissDialog()
            }
            tvDeal.text = buildAgreementText()
            // Without LinkMovementMethod, the TextView would not pass taps on to the
            // ClickableSpans.
            tvDeal.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun buildAgreementText(): SpannableString {
        // The string resource takes the app name twice, and both "《用户协议》" and "《隐私政策》" must occur
        // in the result for the spans below to get valid ranges.
        val agreement = getString(R.string.str_user_agreement, appName, appName)
        val startPosition1 = agreement.indexOf("《用户协议》")
        val startPosition2 = agreement.indexOf("《隐私政策》")
        // Each end is the start plus the title's length, which is six characters including the
        // brackets; for example, a title found at index 10 covers positions 10 up to 16.
        val endPosition1 = startPosition1 + "《用户协议》".length
        val endPosition2 = startPosition2 + "《隐私政策》".length

        val sps = SpannableString(agreement)
        sps.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebViewActivity.start(context, "用户协议", GlobalConfig.userAgreementUrl)
                // Clearing the highlight colour keeps the tapped link from staying tinted after
                // the tap.
                mDataBinding?.tvDeal?.setHighlightColor(Color.TRANSPARENT)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Both links are drawn bold in the agreement colour, without the default
                // underline.
                ds.color = resources.getColor(R.color.user_agreement_color)
                ds.isFakeBoldText = true
                ds.isUnderlineText = false //去掉下划线
            }
        }, startPosition1, endPosition1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        sps.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // This second link differs from the first only in its page title and URL.
                WebViewActivity.start(context, "隐私政策", GlobalConfig.privacyAgreement)
                mDataBinding?.tvDeal?.setHighlightColor(Color.TRANSPARENT)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.user_agreement_color)
                ds.isFakeBoldText = true
                ds.isUnderlineText = false //去掉下划线
            }
        }, startPosition2, endPosition2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sps
    }
}
