/*
 * Drives a phone-number login screen with three ways in: one-tap login using a token from
 * JGHelper, an SMS verification code, and WeChat; when the user is already logged in, the code
 * form binds the phone instead. initView reads intent extras into mode fields, renders the layout
 * through updateViewState, wires the click handlers, then calls preLogin, which may switch the
 * screen into one-tap mode once a number arrives. Each login path first requires the agreement
 * checkbox, offering LoginAgreementDialog to tick it. Success funnels into onLoginSuccess or
 * navigateAfterLogin, which either opens another screen or finishes with a result code. The click
 * handlers set the fields oneClickLogin, wechatLogin, bindMode and guideEntrance, and the
 * navigation code reads them.
 */
package com.garsafen.chat.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.TrackUtil
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.appName
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.verifyMobile
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.LoadingDialog
import com.ixrivio.swtkb.dialog.LoginAgreementDialog
import com.ixrivio.swtkb.sdk.JGHelper
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.bean.UserBean
import com.garsafen.chat.databinding.ActivityLoginBinding
import com.garsafen.chat.service.FloatActionButtonService
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.guide.GuidePermissionActivity
import com.garsafen.chat.utils.InputUtil

class LoginActivity : BaseActivity<ActivityLoginBinding, LoginViewModel>() {

  /**
   * Holds the resend countdown so a failed code request and onDestroy can cancel it; each tap on
   * get-code replaces it with a new timer.
   */
  private var countDownTimer: CountDownTimer? = null

  /* 是否绑定模式 */
  private var bindMode = false
  /**
   * Copied into the binding's agreeCheck only by updateViewState; the click handlers write the
   * binding directly instead.
   */
  private var agreeChecked = false
  /**
   * Set true by preLogin once a mobile number is obtained; it decides which branch the login
   * button takes.
   */
  private var oneClickLogin = false
  private var guideEntrance: Boolean = false
  /**
   * Read by navigateAfterLogin to choose result 901 over 900.
   */
  private var wechatLogin: Boolean = false
  private var traceEntrance =  "其他"

  companion object {
      const val ENTRANCE_IS_BIND = "is_bind"
      const val ENTRANCE_GUIDE = "is_guide"
      const val TRACE_ENTRANCE = "trance_entrance"

      /**
       * Only the bind flag is passed, so a screen started here reads guideEntrance as false and
       * traceEntrance as "其他". A null context does nothing.
       */
      fun start(context: Context?, isBindPhone: Boolean = false) {
          context?.run {
              val intent = Intent(this, LoginActivity::class.java)
              intent.putExtra(ENTRANCE_IS_BIND, isBindPhone)
              startActivity(intent)
          }
      }
  }

  /**
   * Besides returning the layout, this applies the ImmersionBar status-bar styling, so the styling
   * runs whenever the base class asks for the layout.
   */
  override fun getLayoutId(): Int {
      //透明状态栏，并且设置状态栏黑色字体
      ImmersionBar.with(this)
        .statusBarDarkFont(true)
        .init()
      return R.layout.activity_login
  }

  override fun initView() {
      TraceManager.trace("手机号登录页面")
      bindMode = intent.getBooleanExtra(ENTRANCE_IS_BIND, false)
      // VIP users are forced into bind mode whatever the extra says, unless huaWeiCheck returns
      // true.
      if (GlobalConfig.isVip() && !GlobalConfig.huaWeiCheck()) {
          bindMode = true
      }
      guideEntrance = intent.getBooleanExtra(ENTRANCE_GUIDE, false)
      traceEntrance = intent.getStringExtra(TRACE_ENTRANCE) ?: "其他"

      GlobalConfig.checkAgreementLogin()
      // The agreement starts unticked each time the view is set up, so it must be accepted again
      // on every visit.
      agreeChecked = false
      updateViewState()
      initListeners()
      preLogin()
  }

    private fun initListeners() {
        // The empty listener makes the loading overlay consume taps, so controls beneath it cannot
        // be pressed while a login request runs.
        mDataBinding.frameLoading.setOnClickListener {
        }
        // 切换手机号码
        mDataBinding.tvChangeMobile.setOnClickListener {
            // Leaving one-tap mode makes the login button take the code-entry branch.
            agreeChecked = false
            mDataBinding.agreeCheck     = false
            mDataBinding.isOneClickLogin  = false
            oneClickLogin = false
            // 是否显示解绑手机号提示语
            mDataBinding.tvHint.visibility = View.VISIBLE
            TraceManager.trace("手机号登录页面", "切换手机号码", true)
            TraceManager.trace("手机号验证码登录页面")
        }

        // 返回
        mDataBinding.ivBack.setOnClickListener {
            // Back is ignored while the loading overlay is visible; otherwise the screen finishes
            // with result 902.
            if (mDataBinding.frameLoading.visibility == View.VISIBLE) return@setOnClickListener
            setResult(902)
            finish()
        }

        // 用户协议复选框
        mDataBinding.viewAgree.setOnClickListener {
            // Flips the binding's agreeCheck based on the checkbox's current state.
            mDataBinding.agreeCheck =  !mDataBinding.cbAgree.isChecked
        }

        //获取验证码
        mDataBinding.tvGetVerify.setOnClickListener {
            if (mDataBinding.etMobile.text.toString().isEmpty()) {
                ToastUtils.showShort("请先输入手机号")
                return@setOnClickListener
            }
            val mobile = mDataBinding.etMobile.text.toString()
            if (!mobile.verifyMobile()) {
                ToastUtils.showShort("请输入正确的手机号！")
                return@setOnClickListener
            }
            // 开始倒数
            mDataBinding.etVerifyCode.requestFocus()
            // 60000 ms counted in 1000 ms ticks; the label uses integer division, so 42300 ms left
            // shows "42s". Each tick keeps the button unclickable, and onFinish makes it clickable
            // again with "再次获取". The timer starts before the request, so the button is locked
            // while the request is in flight.
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onFinish() {
                    mDataBinding.tvGetVerify.text = "再次获取"
                    mDataBinding.tvGetVerify.isClickable = true
                }

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    mDataBinding.tvGetVerify.text = "${millisUntilFinished / 1000}s"
                    mDataBinding.tvGetVerify.isClickable = false
                }
            }
            countDownTimer?.start()
            //请求服务器获取验证码
            mViewModel.getVerifyCode(mobile).observe(this, {
                // A null or any nonzero result counts as failure: the countdown is cancelled and
                // the button reset so the user can retry at once. Only 0 shows the sent toast.
                if (it == null || it != 0) {
                    countDownTimer?.cancel()
                    mDataBinding.tvGetVerify.text = "获取验证码"
                    mDataBinding.tvGetVerify.isClickable = true
                } else {
                    ToastUtils.showShort("验证码已发送到您的手机，请注意查收")
                }
            })
        }

        // 微信登录
        mDataBinding.ivLoginWechat.setOnClickListener {
            wechatLogin = true
            TrackUtil.onEvent("sign_in", "wechat_button")
            // Without agreement, the dialog's callback only ticks the box and the user must tap
            // WeChat again, unlike the login button, which continues the login.
            if (!mDataBinding.cbAgree.isChecked) {
                LoginAgreementDialog.show(LoginActivity@this) {
                    mDataBinding.agreeCheck = true
                }
                return@setOnClickListener
            }
            UserInfoManage.wxLogin(this) {
                // A failure (-1) ends the WeChat flow here and clears the stored start-page params.
                if (it == -1) {
                    MMKVUtil.remove("key_start_page_params")
                    return@wxLogin
                }
                ToastUtils.showShort("登录成功！")
                // When checkHasFeature is false, the profile-complete flag is stored as false and
                // the screen finishes with 901, skipping navigateAfterLogin.
                if (!GlobalConfig.checkHasFeature()) {
                    MMKVUtil.setInformation("key_mm_kv_complete_set_info", false)
                    setResult(901)
                    finish()
                    return@wxLogin
                }
                MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
                navigateAfterLogin()
            }
        }

        // 登录
        mDataBinding.tvLogin.setOnClickListener {
            // checkAntiShake, keyed on the button id, drops rapid repeat taps.
            if (checkAntiShake(it.id)) return@setOnClickListener
            wechatLogin = false
            if (oneClickLogin) {
                if (!mDataBinding.cbAgree.isChecked) {
                    LoginAgreementDialog.show(LoginActivity@this) {
                        mDataBinding.agreeCheck = true
                        startOneClickLogin()
                    }
                    return@setOnClickListener
                }
                startOneClickLogin()
            } else {
                if (mDataBinding.etMobile.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                    return@setOnClickListener
                }
                if (mDataBinding.etVerifyCode.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入验证码")
                    return@setOnClickListener
                }
                val mobile = mDataBinding.etMobile.text.toString()
                val verifyCode = mDataBinding.etVerifyCode.text.toString()
                // An already logged-in user binds the phone instead. This branch skips the
                // agreement check, and a null result leaves the screen open with no message.
                if (GlobalConfig.isLogin()) {
                    mViewModel.bindPhone(mobile, verifyCode).observe(this, {
                        if (it != null) {
                            TrackUtil.onEvent("sign_in", "phone_success")
                            ToastUtils.showShort("绑定成功！")
                            UserInfoManage.cacheUserInfo(it)
                            finish()
                        }
                    })

                } else {
                    if (!mDataBinding.cbAgree.isChecked) {
                        LoginAgreementDialog.show(LoginActivity@this) {
                            mDataBinding.agreeCheck = true
                            loginByMobile(mobile, verifyCode)
                        }
                        return@setOnClickListener
                    }
                    loginByMobile(mobile, verifyCode)
                }
            }
        }
    }

    /**
     * Shared by the code login and the one-tap login. It also requests keyboard info, and when
     * checkHasFeature is false it finishes with result 10001 instead of navigating.
     */
    fun onLoginSuccess() {
        TrackUtil.onEvent("sign_in", "phone_success")
        ToastUtils.showShort("登录成功！")
        UserInfoManage.getKeyboardInfo()
        if (!GlobalConfig.checkHasFeature()) {
            MMKVUtil.setInformation("key_mm_kv_complete_set_info", false)
            setResult(10001)
            finish()
        } else {
            MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
            navigateAfterLogin()
        }
    }

    fun loginByMobile(mobile: String, verifyCode: String) {
        // The overlay is shown before the request and hidden on any response, success or not.
        mDataBinding.frameLoading.visibility = View.VISIBLE
        mViewModel.loginOfMobile(mobile, verifyCode).observe(this, {
            mDataBinding.frameLoading.visibility = View.GONE
            // A null user means failure; like a failed WeChat login, it clears the stored
            // start-page params.
            if (it == null) {
                TraceManager.trace("手机号验证码登录页面", "登录按钮", true, "登录失败")

                MMKVUtil.remove("key_start_page_params")
                return@observe
            } else {
                TraceManager.trace("手机号验证码登录页面", "登录按钮", true, "登录成功")

            }
            UserInfoManage.cacheUserInfo(it)
            onLoginSuccess()
        })
    }

    // 点击一键登录
    fun startOneClickLogin() {
        TraceManager.trace("手机号登录页面", "一键登录按钮", true)
        // The loading dialog is dismissed both on a token failure and after the oauthLogin
        // response.
        val loadingDialog = LoadingDialog.show(this@LoginActivity, "登录中...")
        // 获取loginToken
        JGHelper.getToken(this) { code, msg ->
            if (code != 6000) {
                // Any code other than 6000 from getToken ends here as a failure; msg goes to
                // oauthLogin only when the code equals 6000.
                loadingDialog?.disMissDialog()
                ToastUtils.showShort("登录失败,请重试")
                TraceManager.trace("手机号登录页面", "一键登录按钮", true, "登录失败")
                return@getToken
            }
            //一键登录接口调用
            mViewModel.oauthLogin(msg).observe(this, {
                loadingDialog?.disMissDialog()
                if (it == null) {
                    ToastUtils.showShort("登录失败,请重试")
                    TraceManager.trace("手机号登录页面", "一键登录按钮", true, "登录失败")
                } else {
                    onLoginSuccess()
                    TraceManager.trace("手机号登录页面", "一键登录按钮", true, "登录成功")
                }
            })
        }
    }

    /**
     * Falls back to the built-in privacy URL when the stored value is null or empty; the final ?:
     * "" only narrows the type.
     */
    fun getPrivacyUrl(): String {
        var url = MMKVUtil.getInformation("key_mm_kv_privacy_agreement", "")
        if (url.isNullOrEmpty()) {
            url = "https://agreement.example/mprivacy/"
        }
        return url ?: ""
    }

    /**
     * Same fallback rule as getPrivacyUrl, applied to the user-agreement URL.
     */
    fun getUserAgreementUrl(): String {
        var url = MMKVUtil.getInformation("key_mm_kv_user_agreement", "")
        if (url.isNullOrEmpty()) {
            url = "https://agreement.example/agree/"
        }
        return url ?: ""
    }

    /**
     * The attempt runs only when checkPreLogin returns true. A blank number leaves the screen in
     * code-entry mode; otherwise the number and its service label are shown, with the hint visible
     * only in bind mode.
     */
    fun preLogin() {
        // 预获取token
        if (JGHelper.checkPreLogin()) {
            JGHelper.obtainMobile(this) { mobile, mobileService ->
                if (mobile.isBlank()) return@obtainMobile
                oneClickLogin = true
                mDataBinding.isOneClickLogin = true
                mDataBinding.tvMobile.text = mobile
                mDataBinding.tvMobileService.text = mobileService
                if (bindMode) {
                    mDataBinding.tvHint.visibility = View.VISIBLE
                } else {
                    mDataBinding.tvHint.visibility = View.GONE
                }
            }
        }
    }

    /**
     * From the guide, the floating button service and MainActivity start only when the input
     * method is added and overlays are allowed; otherwise a toast asks the user to enable the app
     * and the permission guide opens. Both branches finish this screen.
     */
    fun navigateAfterLogin() {
        if (guideEntrance) {
            if (InputUtil.isIMSAdded(this) && GlobalConfig.canOverlays(this)) {
                FloatActionButtonService.start(this)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            } else {
                ToastUtils.showShort("请开启${appName}")
                GuidePermissionActivity.start(this)
                finish()
            }
        } else {
            // Without the guide, the screen finishes with 901 after WeChat and 900 after any other
            // login.
            if (wechatLogin) {
                setResult(901)
            } else {
                setResult(900)
            }
            finish()
        }
    }

    fun setupLoginUi() {
        mDataBinding.ivBack.setImageResource(R.mipmap.ic_back)
        mDataBinding.tvTitle.text = "手机号验证码登录"
        mDataBinding.tvLogin.text = "登录"
    }

    /**
     * Finds the two bracketed titles inside the string resource and turns each into a clickable
     * span covering index n to n + length, which opens WebViewActivity with its URL.
     */
    fun setupAgreementText() {
        val content: String = getString(R.string.str_login_dialog_deal)
        // 点击的内容
        val value1 = "《用户协议》"
        val n1 = content.indexOf(value1)
        val value2 = "《隐私政策》"
        val n2 = content.indexOf(value2)

        val spannableString = SpannableString(content)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                // 跳转网页
                WebViewActivity.start(this@LoginActivity, "用户协议", getUserAgreementUrl())
                // Setting highlightColor to 0 removes the press highlight left after a link tap.
                mDataBinding.tvAgree.highlightColor = 0
            }

            override fun updateDrawState(ds: TextPaint) {
                // Draws each link black in fake bold with no underline, in place of the default
                // link style.
                ds.color = this@LoginActivity.resources.getColor(R.color.black)
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }, n1, n1 + value1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(textView: View) {
                // 跳转网页
                WebViewActivity.start(this@LoginActivity, "隐私政策", getPrivacyUrl())
                mDataBinding.tvAgree.highlightColor = 0
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = this@LoginActivity.resources.getColor(R.color.black)
                ds.isFakeBoldText = true
                ds.isUnderlineText = false
            }
        }, n2, n2 + value2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is required for taps on the ClickableSpans to register.
        mDataBinding.tvAgree.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgree.text = spannableString
    }

    fun updateViewState() {
        mDataBinding.apply {
            // 设置是否同意用户协议
            agreeCheck = agreeChecked
            setupAgreementText()

            // Bind mode hides the bottom block and shows the hint text, while login mode shows the
            // block and restores the login labels.
            if (bindMode) {
                //绑定模式
                tvHint.visibility = View.VISIBLE
                llBottom.visibility = View.GONE
                ivBack.setImageResource(R.mipmap.ic_back)
                tvTitle.text = "手机号绑定"
                tvLogin.text = "绑定"
                tvHint.text = "未绑定的手机号将自动关联绑定"
            } else {
                //登录模式
                llBottom.visibility = View.VISIBLE
                setupLoginUi()
            }
            // When showWXLogin is false, the bottom block is hidden after either branch; INVISIBLE
            // keeps its space in the layout.
            if (!GlobalConfig.showWXLogin()) {
                llBottom.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The hardware back key sets result 902, matching the back arrow; it finishes only when no
     * loading overlay is shown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when {
            keyCode == KeyEvent.KEYCODE_BACK -> {
                if (mDataBinding.frameLoading.visibility == View.VISIBLE) {
                    setResult(902)
                    false
                } else {
                    setResult(902)
                    finish()
                    true
                }
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops ticks from touching the views after the activity is
        // destroyed.
        countDownTimer?.cancel()
    }

}
