/*
 * Presents a bottom-sliding login sheet with WeChat and phone login buttons and an agreement
 * checkbox. show() creates the dialog, stores the title and both callbacks, and adds it through
 * the activity's fragment manager. initView then registers an activity-result launcher, decides
 * which buttons are visible and wires every click. A WeChat tap calls btnSureListener with 0
 * directly, while a phone tap opens LoginActivity and forwards its result code through the
 * launcher. Closing through the close icon or the back key removes the stored start-page
 * parameters.
 */
package com.ixrivio.swtkb.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.dialog.AbstractFragmentDialog
import com.ixrivio.base.dialog.FragmentDialogAnimType
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.appName
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.databinding.DialogLoginBinding
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.login.LoginActivity

class LoginDialog : AbstractFragmentDialog<DialogLoginBinding>(false, false) {

    override fun getLayoutId(): Int = R.layout.dialog_login

    /*** 登录标题样式*/
    private var dialogTitle : String? = null
    /**
     * Reset to false in every initView, so the box starts unticked each time the view is built
     * even though each toggle is persisted through saveCheckAgreementLogin.
     */
    private var agreementChecked : Boolean = false

    override var animType: FragmentDialogAnimType = FragmentDialogAnimType.BOTTOM_IN


    /*** 处理点击事件*/
    var btnSureListener: ((code: Int) -> Unit) = {}
    /**
     * Only the close icon invokes this; the back-key path in onKey clears parameters but does not
     * call it.
     */
    var btnCancelListener: (() -> Unit)? = null

    /**
     * Assigned in initView and used only by the phone button, whose result callback decides
     * whether the dialog closes.
     */
    private var loginLauncher: ActivityResultLauncher<Intent>? = null

    companion object{
        const val LOGIN_BTN_CODE_HUAWEI = 3

        /***
         * 展示登录弹窗
         */
        fun show(activity: FragmentActivity?, title: String? = null, btnCancelListener: (() -> Unit)? = null, btnSureListener: (code: Int) -> Unit): LoginDialog? {
            // No dialog is created and no listener fires when there is no live activity.
            if (activity == null || activity.isFinishing) {
                return null
            }
            val loginDialog = LoginDialog()
            loginDialog.dialogTitle = title
            loginDialog.btnSureListener = btnSureListener
            loginDialog.btnCancelListener = btnCancelListener

            val fragmentManager: FragmentManager = activity.supportFragmentManager
            // Committing a transaction after state is saved throws IllegalStateException with
            // commit(), so the caller gets null and neither listener is ever called.
            if (fragmentManager.isStateSaved) {
                return null
            }
            // Added as a tagged fragment; commit() runs asynchronously, so the returned dialog may
            // not have built its view yet.
            fragmentManager.beginTransaction().add(
                loginDialog, "loginDialog"
            ).commit()
            return loginDialog
        }
    }

    override fun initView() {
        TraceManager.trace("账户登录弹窗")
        registerLoginLauncher()
        GlobalConfig.checkAgreementLogin()
        agreementChecked = false
        TrackUtil.onEvent("agreement_dialog", "agreement_dialog_show")
        mDataBinding?.apply {
            var showWX = GlobalConfig.showWXLogin()
            setShowWXLogin(showWX)
            // A missing config or missing flag counts as true, so the phone button shows by
            // default.
            var showPhone = GlobalConfig.configBean?.showPhoneLogin?:true
            setShowPhoneLogin(showPhone)
//            设置默认为微信登录
            if (!showWX && !showPhone){
                setShowWXLogin(true)
            }
            // A caller-supplied title wins over the formatted default, but updateVipTexts on the
            // next line overwrites either one for VIP users.
            tvTitle.text = dialogTitle ?: getString(R.string.str_login_dialog_title, appName)
            updateVipTexts(this)
            ivClose.setOnClickListener {
                disMissDialog()
                btnCancelListener?.invoke()
                clearStartPageParams()
            }

            flWxLogin.setOnClickListener {
                // When checkAntiShake reports true for this view id, the tap is dropped before any
                // tracking or login.
                if (checkAntiShake(it.id)) {
                    return@setOnClickListener
                }
                TrackUtil.onEvent("sign_in", "wechat_button")
                // Only the WeChat path requires the agreement; the phone path below launches
                // without checking it.
                if (!agreementChecked) {
                    ToastUtils.showShort("请先查看并同意协议")
                    return@setOnClickListener
                }
                // Code 0 marks WeChat login; the dialog closes after the callback returns.
                btnSureListener(0)
                disMissDialog()
            }
            flPhoneLogin.setOnClickListener {
                if (checkAntiShake(it.id)) {
                    return@setOnClickListener
                }
                TraceManager.trace("账户登录弹窗", "手机号按钮", true)
                // The outcome arrives in the callback set up by registerLoginLauncher, not here.
                loginLauncher?.launch(Intent(requireContext(), LoginActivity::class.java))
            }

            setChecked(agreementChecked)
            vwDeal.setOnClickListener {
                agreementChecked = !agreementChecked
                setChecked(agreementChecked)
                // Each toggle is saved immediately, so the stored value tracks the last tap.
                GlobalConfig.saveCheckAgreementLogin(agreementChecked)
            }
            tvDeal.text = buildAgreementText()
            // Without LinkMovementMethod the ClickableSpans in tvDeal would not receive taps.
            tvDeal.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun registerLoginLauncher() {
        loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){
            // For example, RESULT_OK (-1) is passed on as -1 and the dialog is dismissed.
            val resultCode = it.resultCode
            // Result 902 and RESULT_CANCELED leave the dialog open and notify no one. Every other
            // result code is forwarded to btnSureListener and closes the dialog.
            if (resultCode == 902 || resultCode == Activity.RESULT_CANCELED) {
                return@registerForActivityResult
            }
            btnSureListener(resultCode)
            disMissDialog()
        }
    }


    /**
     * 根据用户类型更新标题和按钮文本
     */
    private fun updateVipTexts(mBinding: DialogLoginBinding) {
        // Runs after the title is set, so VIP users always see binding wording regardless of any
        // custom title.
        if (GlobalConfig.isVip) {
            mBinding.tvTitle.text = "为了账户安全\n建议您绑定账户"
            mBinding.tvWx.text = "微信绑定"
            mBinding.tvPhoneLogin.text = "手机绑定"
        }

    }

    // 清空启动页参数
    private fun clearStartPageParams(){
        // Called from both the close icon and the back key so the stored start-page parameters do
        // not outlive the dialog.
        MMKVUtil.remove("key_start_page_params")
    }

    private fun buildAgreementText(): SpannableString {
        val agreementTextStr = getString(R.string.str_login_dialog_deal)
        val spannableText = SpannableString(agreementTextStr)

        // indexOf finds only the first occurrence; if the string resource lacks a marker, the
        // result is -1 and that span is skipped. For a marker at index 10 of length 6 the span
        // covers 10 to 16.
        val positionUserAgreementTitle = agreementTextStr.indexOf("《用户协议》")
        val userAgreementTitleTextSize = "《用户协议》".length
        val positionPrivacyTitle = agreementTextStr.indexOf("《隐私政策》")
        val privacyTitleTextSize = "《隐私政策》".length

        if (positionUserAgreementTitle != -1) {
            spannableText.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    WebViewActivity.start(context, "用户协议", getUserAgreementUrl())
                    // 设置 TextView 的高亮颜色为透明，移除可点击文本的高亮效果
                    mDataBinding?.tvDeal?.highlightColor = Color.TRANSPARENT
                }
                override fun updateDrawState(p0: TextPaint) {
                    // Overrides the default link look: black, bold and without underline.
                    p0.color = resources.getColor(R.color.black)
                    p0.isFakeBoldText = true
                    p0.isUnderlineText = false
                }
            }, positionUserAgreementTitle, positionUserAgreementTitle + userAgreementTitleTextSize, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        if (positionPrivacyTitle != -1) {
            spannableText.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    WebViewActivity.start(context, "隐私政策", getPrivacyUrl())
                    // 设置 TextView 的高亮颜色为透明，移除可点击文本的高亮效果
                    mDataBinding?.tvDeal?.highlightColor = Color.TRANSPARENT

                }
                override fun updateDrawState(p0: TextPaint) {
                    p0.color = resources.getColor(R.color.black)
                    p0.isFakeBoldText = true
                    p0.isUnderlineText = false
                }
            }, positionPrivacyTitle, positionPrivacyTitle + privacyTitleTextSize, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableText
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Any back-key event clears the parameters, whatever its action, and the base class still
        // handles the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearStartPageParams()
        }
        return super.onKey(dialog, keyCode, event)
    }

    /*** 获取用户协议链接*/
    private fun getUserAgreementUrl(): String{
        // A null or empty stored value falls back to the built-in default address.
        val userAgreementUrl =MMKVUtil.getInformation("key_mm_kv_user_agreement", "")
        return if (userAgreementUrl.isNullOrEmpty()) {
            "https://docs.example/agree/"
        } else {
            // Reached only when the stored value is non-empty, so the elvis fallback here never
            // applies.
            userAgreementUrl ?: ""
        }
    }

    /*** 获取隐私政策链接*/
    private fun getPrivacyUrl(): String{
        // Same fallback rule as getUserAgreementUrl, using the privacy key and its own default.
        val privacyUrl =MMKVUtil.getInformation("key_mm_kv_privacy_agreement", "")
        return if (privacyUrl.isNullOrEmpty()) {
            "https://docs.example/mprivacy/"
        } else {
            privacyUrl ?: ""
        }
    }


}
