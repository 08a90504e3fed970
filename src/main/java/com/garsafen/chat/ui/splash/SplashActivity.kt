/*
 * Drives app launch. initView decides whether to fetch the remote config now or to show a
 * network-error dialog, and fetchGlobalConfig branches on the stored agreement flag. From there
 * the flow runs through SDK setup (when no did is stored), a payment-server notice and a user-info
 * fetch. The user-info result code picks normal routing, an account-deletion dialog or a retry
 * dialog. navigateNext then opens the main screen or the set-info guide and finishes the splash.
 * Boolean fields guard the one-shot steps against repeated callbacks, and the delayed network
 * check lives on the shared global handler, so onDestroy removes it.
 */
package com.garsafen.chat.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.analysis.AnalysisHelp
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.globalHandler
import com.ixrivio.base.utils.isNetworkAvailable
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.PaymentManager
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.ixrivio.swtkb.datasupply.tabChangeLiveData
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.CommonHintDialog
import com.ixrivio.swtkb.dialog.UserAgreementDialog
import com.ixrivio.swtkb.push.PushHelper
import com.ixrivio.swtkb.sdk.JGHelper
import com.velvinor.kpler.FKerVideoCacheUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivitySplashBinding
import com.garsafen.chat.ui.guide.GuideSetInfoActivity
import com.garsafen.chat.ui.guide.GuideVideoCache
import com.garsafen.chat.ui.home.HomeModel
import com.garsafen.chat.utils.InputUtil
import com.garsafen.chat.utils.SchemeUtil

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Set on the first navigateNext call, so a second user-info result or the cancel-deletion
     * callback cannot open another screen.
     */
    private var routed = false
    private var agreedToTerms = false
    /**
     * cacheGuideVideos runs both after the agreement dialog and before the guide screen, so this
     * flag makes the downloads start at most once.
     */
    private var guideVideosCached = false

    /** 点击重试时置为 true */
    private var waitingForNetwork = false

    /**
     * The immersion bar is configured here, before the layout is used, and hides the navigation
     * bar while the splash shows.
     */
    override fun getLayoutId(): Int {
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        return R.layout.activity_splash
    }

    override fun initView() {
        // Without network, a known user (non-null userBean) still goes straight to
        // fetchGlobalConfig. Only when there is no user does it go through checkNetworkThenLoad,
        // which checks again and shows the retry dialog if still offline.
        val hasNetwork = isNetworkAvailable()
        if (hasNetwork) {
            fetchGlobalConfig()
        } else {
            if (GlobalConfig.userBean != null) {
                fetchGlobalConfig()
            } else {
                checkNetworkThenLoad()
            }
        }
    }

    private fun fetchGlobalConfig() {
        // The agreement flag picks the branch. Agreed users fetch config with the default is_new
        // of 0. Others fetch with is_new = 1 and must accept the agreement dialog before any SDK
        // starts.
        val isAgreed = MMKVUtil.getInformation("key_mm_kv_agree_deal", false)
        if (isAgreed) {
            MMKVUtil.setInformation("key_is_first_open", false)
            // The observer ignores the posted value. A failed request posts -1 and still reaches
            // this block, so the launch continues even without a fresh config.
            mViewModel.getGlobalConfig().observe(this) {
                // A non-blank stored did skips initSdks and goes straight to
                // noticeServerAndPreload. A missing or blank did runs initSdks first.
                val did = MMKVUtil.getInformation("key_mm_kv_did", "")
                if (!did.isNullOrBlank()) {
                    noticeServerAndPreload()
                } else {
                    initSdks()
                }
            }
        } else {
            MMKVUtil.setInformation("key_is_first_open", true)
            mViewModel.getGlobalConfig(1).observe(this) {
                UserAgreementDialog.show(this) {
                    agreedToTerms = true
                    MMKVUtil.setInformation("key_mm_kv_agree_deal", true)
                    cacheGuideVideos()
                    // SDK setup is posted on the container view and runs 1000 ms after the user
                    // accepts the agreement.
                    mDataBinding.flContainer.postDelayed({
                        initSdks()
                    }, 1000)
                }
            }
        }
    }

    /**
     * JGHelper is initialized first. The first-launch trace and the server notice run only once
     * AnalysisHelp invokes its callback.
     */
    private fun initSdks() {
        JGHelper.init(application)
        AnalysisHelp.init(application) {
            TraceManager.firstLauncher()
            noticeServerAndPreload()
        }
    }

    private fun noticeServerAndPreload() {
        // User info is requested only after the payment notice calls back. The course preload on
        // the last line starts at once, without waiting.
        PaymentManager.noticeServer {
            UserInfoManage.getUserInfo { code ->
                onUserInfoResult(this,code)
            }
        }
        mViewModel.preLoadData()
    }

    /**
     * Push is initialized for every result code. For code 0, home data is fetched only if none is
     * loaded, the keyboard, topics and feedback fetches start, and routing continues. Codes 205
     * and 206 show the deletion dialog, and any other code shows the retry dialog.
     */
    private fun onUserInfoResult(act:SplashActivity,code:Int){
        PushHelper.initPush(act.application)
        when (code) {
            0 -> {
                if (GlobalConfig.homeBean == null) {
                    HomeModel().getHomeData(GlobalConfig.getInstalledAlipay(baseContext))
                }
                UserInfoManage.getKeyboardInfo()
                UserInfoManage.getTopicsInfo()
                UserInfoManage.getFeedbackConfig()
                mViewModel.preLoadData()
                navigateNext()
            }

            205,
            206 ->
                showCloseAccountDialog(code)

            else ->
                showErrorDialog("请检查网络连接！")

        }
    }

    private fun navigateNext() {
        if (routed) return
        routed = true

        // A launch carrying a data URI always goes straight to the main screen and skips the
        // set-info checks.
        val isExternalUri = intent.data != null

        when {
            isExternalUri -> openMainActivity()

            // Both inner branches end in openMainActivity, because goToMain only delegates to it.
            // Users without the completed-set-info flag go to the guide instead.
            MMKVUtil.getInformation("key_mm_kv_complete_set_info", false) -> {
                if (InputUtil.isIMSAdded(this) && GlobalConfig.canOverlays(this)) {
                    openMainActivity()
                } else {
                    goToMain()
                }
            }

            else -> openGuideSetInfo()
        }
    }

    /** 关闭页面 */
    private val finishActivity = { finish() }

    /** 延迟后重新检查网络 */
    private val runDelayedNetworkCheck: () -> Unit = { checkNetworkThenLoad() }

    /** 延迟检查任务，页面销毁时移除 */
    private val delayedNetworkCheckTask = Runnable { runDelayedNetworkCheck() }

    /** 重试：标记等待网络并重新加载 */
    private val retryInit: () -> Unit = {
                try {
                    waitingForNetwork = true

                    // With network, the config is fetched again at once. Otherwise
                    // delayedNetworkCheckTask runs after 2000 ms and calls checkNetworkThenLoad,
                    // which reopens this dialog if the device is still offline.
                    if (isNetworkAvailable()) {
                        // 已经有网络，直接继续初始化
                        fetchGlobalConfig()
                    } else {
                        // 延迟 2 秒后再检查一次
                        globalHandler.postDelayed(delayedNetworkCheckTask, 2000)
                    }

                } catch (e: Exception) {
                    // 出现异常时直接关闭当前页面
                    finish()
                }
    }

    /** 取消注销的回调：继续路由 */
    private val onCloseAccountChecked = { _: Int ->
        navigateNext()
    }

    /**
     * 取消注销
     */
    private val onCancelAccountRequested = {
        mViewModel.cancelCloseAccount(onCloseAccountChecked)
    }

    // ================== 进入设置信息引导 ==================
    private fun openGuideSetInfo() {
        // Starts the guide video downloads here in case the agreement path did not already start
        // them; the guard flag prevents a second start.
        cacheGuideVideos()
        GuideSetInfoActivity.start(this)
        finish()
    }

    // ================== 进入主页 ==================
    private fun goToMain() {
        openMainActivity()
    }

    /**
     * 注销提示
     */
    private fun showCloseAccountDialog(code: Int) {
        // For 205 the dialog has an exit button on the left and, on the right, a request to cancel
        // the deletion. For 206 there is no cancel text and the right button also exits. After a
        // cancel request, routing resumes whenever the server replies, whatever its code. On an
        // HTTP error the callback never runs, so the dialog path stops there.
        CommonHintDialog.show(
            activity = this,
            title = "温馨提示",
            content = "当前用户已经注销",
            cancelText = if (code == 205) "退出" else null,
            confirmText = if (code == 205) "取消注销" else "退出",
            leftButtonRed = true,
            onLeftClick = { ActivityManager.appExit() },
            onRightClick = { if (code == 205) onCancelAccountRequested() else ActivityManager.appExit() }
        )
    }

    // ================== 提前缓存引导页视频 ==================
    private fun cacheGuideVideos() {
        if (guideVideosCached) return
        guideVideosCached = true

        // configBean is null if no config has loaded yet; the URLs are then null and are passed on
        // as they are.
        val config = GlobalConfig.configBean
        val step2VideoUrl = config?.guideStepTwoVideo?.videoUrl
        val step2CoverUrl = config?.guideStepTwoVideo?.coverImgUrl
        val step3VideoUrl = config?.guideStepThreeVideo?.videoUrl
        val step3CoverUrl = config?.guideStepThreeVideo?.coverImgUrl

        GuideVideoCache().apply {
            downMp4(this@SplashActivity, step2VideoUrl)
            FKerVideoCacheUtils.cacheCover(this@SplashActivity ,step2CoverUrl)
            downMp4(this@SplashActivity, step3VideoUrl)
            FKerVideoCacheUtils.cacheCover(this@SplashActivity ,step3CoverUrl)
        }
    }

    /**
     * Go to MainActivity
     */
    private fun openMainActivity() {
        // Resets the tab LiveData to 0 before MainActivity starts. A data URI adds the
        // is_notification_skip extra, and SchemeUtil.parseScheme gets this activity before
        // finish() runs.
        tabChangeLiveData.postValue(0)
        val mainIntent = Intent(this, MainActivity::class.java)
        if (intent.data != null) {
            mainIntent.putExtra("is_notification_skip", true)
        }
        startActivity(mainIntent)
        SchemeUtil.parseScheme(this)
        finish()
    }

    /**
     * "Exit" finishes the splash, and "Retry" runs retryInit, which re-checks the network.
     */
    private fun showErrorDialog(tips: String) {
        CommonHintDialog.show(
            activity = this,
            title = "温馨提示",
            content = tips,
            cancelText ="退出",
            confirmText = "重试",
            onLeftClick = finishActivity,
            onRightClick = retryInit
        )
    }

    private fun checkNetworkThenLoad() {
        if (isNetworkAvailable()) {
            fetchGlobalConfig()
        } else {
            showErrorDialog(getString(R.string.str_network_not_available))
        }
    }

    override fun onDestroy() {
        // Removes any pending 2-second network check, so it cannot call checkNetworkThenLoad after
        // this activity is destroyed.
        globalHandler.removeCallbacks(delayedNetworkCheckTask)
        super.onDestroy()
    }

}
