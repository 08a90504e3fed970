/*
 * Shows the settings screen: account details from GlobalConfig.userBean, phone and WeChat binding
 * states, the app version and rows that open agreements, the About screen or the login flow.
 * Clicks on the agreement, version and About rows go through onClick, while the other rows get
 * their own lambdas in bindClickListeners. onResume clears the hidden tap counter and redraws the
 * account UI, so changes made on the login or binding screens show up on return. A version check
 * is started only by tapping the version row; its result comes back through LiveData and updates
 * the tip text, and a dialog or toast appears only for that manual check.
 */
package com.garsafen.chat.ui.settings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.appName
import com.ixrivio.base.utils.appVersionCode
import com.ixrivio.base.utils.appVersionName
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.logE
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.VerUpdateDialog
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.bean.AppUpdateBean
import com.garsafen.chat.databinding.ActivitySettingsBinding
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.ui.AboutActivity
import com.garsafen.chat.ui.BackDoorActivity
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.login.LoginActivity

class SettingsActivity : BaseActivity<ActivitySettingsBinding, BaseViewModel<*>>(),
    View.OnClickListener {

    companion object {
        /**
         * A null context does nothing, because the safe call skips startActivity.
         */
        fun start(cxt: Context?){
            cxt?.startActivity(Intent(cxt,SettingsActivity::class.java))
        }
    }

    /**
     * Set to true only by a tap on the version row; showUpdateDialog and the "latest version"
     * toasts read it.
     */
    private var isManualUpdateCheck = false

    /**
     * Set while an update request is pending and cleared when the observer gets a result.
     */
    private var isUpdateChecking = false
    /**
     * Counts taps on the hidden view. It goes back to 0 after reaching 10 and on every onResume,
     * so all 10 taps must happen in one visible session.
     */
    private var backDoorClickCount = 0

    private fun checkUpdate() {
        // While a request is pending, extra taps return here, so they do not start a second
        // request or add another observer.
        if (isUpdateChecking) return
        isUpdateChecking = true
        val data = UserInfoManage.checkUpdate()
        // The observer is tied to this activity's lifecycle. A null result counts as no update.
        // For example, a server versionCode of 12 against an app versionCode of 11 shows the
        // new-version text and the dialog, while 11 against 11 shows the current version.
        data.observe(this) {
            isUpdateChecking = false
            if (it == null) {
                mDataBinding.tvUpdateTip.text = "当前版本：${appVersionName}"
                if (isManualUpdateCheck) {
                    ToastUtils.showShort("已是最新版本")
                }
            } else if (it.versionCode > appVersionCode) {
                mDataBinding.tvUpdateTip.text = "发现新版本：${it.versionName}"
                showUpdateDialog(it)
                isManualUpdateCheck = false
                isUpdateChecking = false
            } else {
                mDataBinding.tvUpdateTip.text = "当前版本：${appVersionName}"
                if (isManualUpdateCheck) {
                    ToastUtils.showShort("已是最新版本")
                }
            }
        }

    }

    private fun bindClickListeners() {
        mDataBinding.ivBack.setOnClickListener { finish() }

        // VIP 号一键复制
        mDataBinding.rlVipId.setOnClickListener {
            // Repeated taps that checkAntiShake rejects are dropped before the clipboard copy.
            if (checkAntiShake(it.id)) return@setOnClickListener
            copyContentToClipBoard(mDataBinding.tvCopyVipId.text.toString())
        }

        // 手机号绑定
        mDataBinding.rlPhone.setOnClickListener {
            // A missing or blank mobile opens LoginActivity with the flag true. The new number
            // appears through refreshUserInfo in onResume when this screen comes back.
            if (GlobalConfig.userBean?.mobile.isNullOrBlank()) {
                LoginActivity.start(this@SettingsActivity, true)
            } else {
                ToastUtils.showShort("已绑定手机号")
            }
        }

        // 微信绑定
        mDataBinding.rlWechat.setOnClickListener {
            if (checkAntiShake(it.id, 500)) return@setOnClickListener
            // Only a login state that converts to 0 redraws the account UI here.
            UserInfoManage.wxLogin(this) { loginState ->
                if (loginState.toInt() == 0) refreshUserInfo()
            }
        }

        // 退出登录
        mDataBinding.tvLogout.setOnClickListener {
            if (checkAntiShake(it.id)) return@setOnClickListener
            // The stored xid is removed first. Toast, keyboard info request and finish run only
            // inside the getUserInfo callback, so the screen closes after user info has been
            // reloaded.
            TraceManager.trace("设置页面", "退出账户", true)
            JsonUtils.removeXid()
            UserInfoManage.getUserInfo {
                ToastUtils.showShort("退出登录")
                UserInfoManage.getKeyboardInfo()
                finish()
            }
        }

        // 注销账号
        mDataBinding.tvCloseAccount.setOnClickListener {
            TraceManager.trace("设置页面", "注销账号", true)
            startActivity(Intent(this@SettingsActivity, CloseAccountActivity::class.java))
        }

        mDataBinding.rlUserAgreement.setOnClickListener(this)
        mDataBinding.rlPrivacyAgreement.setOnClickListener(this)
        mDataBinding.rlVersionUpdate.setOnClickListener(this)
        mDataBinding.rlAboutKeyboard.setOnClickListener(this)

        // 隐藏后门（点击 10 次）
        mDataBinding.vwBackDoor.setOnClickListener {
            // The counter goes up on every tap, but the activity opens only at exactly 10.
            backDoorClickCount++
            if (backDoorClickCount == 10) {
                BackDoorActivity.start(this@SettingsActivity)
                backDoorClickCount = 0
            }
        }
    }

    /** 更新绑定状态 UI */
    fun updateBindItem(container: RelativeLayout, tvRight: TextView, isBind: Boolean) {
        // A bound row is disabled, so tapping it cannot start the binding flow again.
        if (isBind) {
            tvRight.text = "已绑定"
            tvRight.setCompoundDrawablesRelative(null, null, null, null)
            tvRight.setTextColor(resources.getColor(R.color.hint_color))
            container.isEnabled = false
        } else {
            tvRight.text = "未绑定"
            val drawable = getDrawable(R.drawable.icon_next_small)
            // setCompoundDrawablesRelative uses the drawable's bounds as given, so they are set to
            // its intrinsic size or the arrow would not be drawn.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            tvRight.setCompoundDrawablesRelative(null, null, drawable, null)
            tvRight.setTextColor(resources.getColor(R.color.black))
            container.isEnabled = true
        }
    }

    /** 刷新用户信息相关 UI */
    fun refreshUserInfo() {
        // The nickname is written before the login check, so a logged-out user with a cached
        // userBean still sees it.
        mDataBinding.tvNickName.text = GlobalConfig.userBean?.nickName

        if (GlobalConfig.isLogin()) {
            GlobalConfig.userBean?.let { user ->
                mDataBinding.tvNickName.text = user.nickName
                mDataBinding.tvCopyVipId.text = user.userXid

                // 手机号脱敏展示
                if (user.mobile.isNullOrBlank()) {
                    // An unbound phone gets the arrow and unbound text, like updateBindItem does,
                    // but the row stays enabled either way.
                    val drawable = getDrawable(R.drawable.icon_next_small)
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mDataBinding.tvPhone.setCompoundDrawablesRelative(null, null, drawable, null)
                    mDataBinding.tvPhone.text = "未绑定"
                } else {
                    try {
                        mDataBinding.tvPhone.setCompoundDrawablesRelative(null, null, null, null)
                        val phoneStr = user.mobile
                        if (phoneStr != null) {
                            // Characters 3 to 6 are masked, e.g. "13812345678" shows "138****5678".
                            // A number shorter than 7 characters throws here; the catch logs it
                            // and leaves the old text, with the arrow already cleared.
                            mDataBinding.tvPhone.text = phoneStr.replaceRange(3, 7, "****")
                        }
                    } catch (e: Exception) {
                        logE(e)
                    }
                }

                // 微信绑定状态
                updateBindItem(mDataBinding.rlWechat, mDataBinding.tvWechat, !user.wechat.isNullOrBlank())
            }
            mDataBinding.tvCloseAccount.visibility = View.VISIBLE
            mDataBinding.tvLogout.visibility = View.VISIBLE
        } else {
            // When logged out, logout and account-closing are hidden, and the copy field shows
            // userId instead of userXid.
            mDataBinding.tvCloseAccount.visibility = View.GONE
            mDataBinding.tvLogout.visibility = View.GONE
            mDataBinding.tvCopyVipId.text = GlobalConfig.userBean?.userId
        }
    }

    override fun getLayoutId(): Int {
        // Dark status bar icons are set as a side effect of getLayoutId.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_settings
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        TraceManager.trace("设置页面")
        // When configBean or its flags are missing, both login options default to shown.
        mDataBinding.showPhoneLogin = GlobalConfig.configBean?.showPhoneLogin ?: true

        bindClickListeners()

        mDataBinding.tvAboutTitle.text = "关于${appName}"
        mDataBinding.tvUpdateTip.text = "当前版本：${appVersionName}"
        mDataBinding.showWXLogin = GlobalConfig.configBean?.showWXLogin ?: true
    }

    fun showUpdateDialog(updateBean: AppUpdateBean) {
        // Automatic results never show a dialog; only a manual check does.
        if (isManualUpdateCheck) {
            VerUpdateDialog.show(this, updateBean)
        }
    }

    override fun onClick(v: View) {
        // The About row skips the anti-shake check, so it opens on every tap, while the other rows
        // drop repeated taps.
        if (v.id != R.id.rl_about_keyboard && checkAntiShake(v.id)) return

        when (v.id) {
            R.id.rl_user_agreement -> {
                val userAgreementUrl = GlobalConfig.userAgreementUrl
                WebViewActivity.start(this, "用户协议", userAgreementUrl)
            }

            R.id.rl_privacy_agreement -> {
                val privacyAgreement = GlobalConfig.privacyAgreement
                WebViewActivity.start(this, "隐私政策", privacyAgreement)
            }

            R.id.rl_version_update -> {
                // The flag is set before checkUpdate so that the observer's toast and dialog logic
                // treat this as a manual check.
                isManualUpdateCheck = true
                checkUpdate()
            }

            R.id.rl_about_keyboard -> {
                AboutActivity.start(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting here and then refreshing keeps the account UI in step with changes made on
        // screens opened from here.
        backDoorClickCount = 0
        refreshUserInfo()
    }
}
