package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.appName
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.utils.logD
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialog
import com.ixrivio.swtkb.dialog.NewSpecialOfferDialogEnum
import com.velvinor.kpler.FKerVideoProgressListener
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.controller.PaySuccessDialogManager
import com.garsafen.chat.controller.SpecialPayAssist
import com.garsafen.chat.databinding.ActivityGuidePermissionBinding
import com.garsafen.chat.ui.settings.SettingActivity2
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.garsafen.chat.utils.ImeSettingsLauncher
import com.garsafen.chat.utils.InputUtil

/**
 * Two-step keyboard guide. Step one enables the keyboard in system settings and step two selects
 * it. The UI is rebuilt in every onResume because either step may have changed while the user was
 * in another screen.
 */
class GuidePermissionActivity : BaseActivity<ActivityGuidePermissionBinding, BaseViewModel<*>>() {
    companion object {
        const val PERMISSION_FROM_ACTIVITIES = 102
        /**
         * A null context does nothing. Pass PERMISSION_FROM_ACTIVITIES as fromType so that
         * markExperienceFlow sets GlobalConfig.satisfyExperienceFlow.
         */
        fun start(context: Context?, fromType: Int = 0) {
            context?.let {
                it.startActivity(
                    Intent(it, GuidePermissionActivity::class.java).putExtra("from_type", fromType)
                )
            }
        }
    }

    private var onInputMethodChanged: (() -> Unit)? = null
    /**
     * True while the special-offer dialog is open. It keeps onResume from posting the input method
     * picker over the dialog, and restoreAfterDialog clears it.
     */
    private var isPaymentDialogShowing = false // guard flag
    private lateinit var specialPayAssist: SpecialPayAssist
    private var inputMethodRequested = false
    private var keyboardEnableClicked = false  // 是否点击过第一步开启键盘按钮
    /**
     * Refreshed on each onResume. restoreAfterDialog reads it to decide whether to prompt for the
     * picker again.
     */
    private var isImeAdded = false  // 输入法是否已添加
    private var fromType = 0 // 来源类型

    private val inputMethodReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == Intent.ACTION_INPUT_METHOD_CHANGED) {
                // 输入法切换成功，执行回调
                TraceManager.trace("设置输入法", "成功切换输入法", true)
                // This fires for any input method change, so the callback itself checks that ours
                // is the one selected.
                onInputMethodChanged?.invoke()
            }
        }
    }

    override fun getLayoutId(): Int {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_guide_permission
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        TraceManager.trace("开启键盘引导页面")
        fromType = intent.getIntExtra("from_type", 0)
        mDataBinding.playerView.attach(this)
        specialPayAssist = SpecialPayAssist(this)
        // Does nothing unless our keyboard is selected. The first selection ever opens
        // InputMethodChoiceActivity once, and later selections go to the experience page. Both
        // paths finish this screen.
        onInputMethodChanged = {
            try {
                if (InputUtil.isSelectedInputMethod(this)) {
                    var isFirst = MMKVUtil.getInformation("key_first_c_im", true)
                    if (isFirst){
                        InputMethodChoiceActivity.start(this)
                        MMKVUtil.setInformation("key_first_c_im",false)
                    } else {
                        markExperienceFlow()
                        startActivity(Intent(this@GuidePermissionActivity, GuideExperienceActivity::class.java))
                    }
                    finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mDataBinding.tvFirst.text = "第一步 去启用${appName}"
        mDataBinding.tvSecond.text = "第二步 切换到${appName}"

        // Unlike the hardware back key in onKeyDown, this button also calls markExperienceFlow.
        mDataBinding.ivBack.setOnClickListener {
            markExperienceFlow()
            startActivity(Intent(this@GuidePermissionActivity, MainActivity::class.java))
            finish()
        }
        mDataBinding.tvLookTutorials.setOnClickListener {
            TutorialsActivity.start(this@GuidePermissionActivity)
        }
        mDataBinding.rlFirst.setOnClickListener {
            if (checkAntiShake(it.id)){
                return@setOnClickListener
            }
            TraceManager.trace("开启键盘引导页面", "启用键盘按钮", true)
            keyboardEnableClicked = true
            ImeSettingsLauncher.launch(this)
            // The video is hidden and paused while system settings are open. onResume starts the
            // matching clip again through playGuideVideo.
            mDataBinding.playerView.visibility = View.INVISIBLE
            mDataBinding.playerView.activePause()
        }
        mDataBinding.rlSecond.setOnClickListener {
            inputMethodRequested = true
            InputUtil.showInputMethod(this)
        }

        // Replays on completion so the clip loops.
        mDataBinding.playerView.registerProgressListener(object : FKerVideoProgressListener {
            override fun start() {}
            override fun complete() {
                mDataBinding.playerView.replay()
            }
            override fun onProgress(currentPosition: Int, duration: Int) {}
        })

        // 注册输入法变化监听器
        val intentFilter = IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED)
        // Unregistered in onDestroy.
        registerReceiver(inputMethodReceiver, intentFilter)
    }

    override fun onResume() {
        super.onResume()
        finishSettingActivity()
        // Re-read on every resume because the user may have added or removed the keyboard in
        // settings.
        isImeAdded = InputUtil.isIMSAdded(this)
        if (isImeAdded) {
            // 已添加键盘
            if (keyboardEnableClicked) {
                keyboardEnableClicked = false   // 重置标志位
            }
            // Already selected: go straight to the experience page. Returning here also skips
            // showSpecialOfferIfNeeded.
            if (InputUtil.isSelectedInputMethod(this)) {
                // 已选择键盘
                startActivity(Intent(this@GuidePermissionActivity, GuideExperienceActivity::class.java))
                finish()
                return
            }
            // 没有选择键盘，弹出输入法选择页面
            if (!hasSpecialOffer() && !isPaymentDialogShowing) {
                mDataBinding.tvSecond.postDelayed({ showInputMethodPicker() }, 120)
            }
            updateFirstStepDone()
        } else {
            // 未添加键盘
            mDataBinding.tvFirst.alpha = 1f
            mDataBinding.rlFirst.isClickable = true
            mDataBinding.rlFirst.setBackgroundResource(R.drawable.bg_theme_btn)
            mDataBinding.tvFirst.setTextColor(Color.WHITE)

            mDataBinding.ivFirstToPermission.setImageResource(R.mipmap.icon_guide_open_kb_next)
            mDataBinding.ivFirstToPermission.visibility = View.VISIBLE
            playGuideVideo(Uri.parse("android.resource://" + packageName + "/" + R.raw.guide_add_keyboard))
            mDataBinding.rlSecond.alpha = 0.5f
            mDataBinding.rlSecond.setBackgroundResource(R.drawable.bg_theme_btn)
            mDataBinding.rlSecond.isClickable = false
            mDataBinding.ivSecondToPermission.visibility = View.VISIBLE
        }
        // The offer appears at most once, because showSpecialOfferIfNeeded clears
        // GlobalConfig.activitiesClose whenever it was set.
        showSpecialOfferIfNeeded()
    }

    /**
     * Marks step one done and unlocks step two.
     */
    private fun updateFirstStepDone() {
        mDataBinding.rlFirst.setBackgroundResource(R.drawable.bg_guide_permission_btn_ok)
        mDataBinding.rlFirst.isClickable = false
        mDataBinding.ivFirstToPermission.setImageResource(R.mipmap.icon_ok)
        mDataBinding.tvFirst.setTextColor(Color.parseColor("#FF8B8B8B"))

        mDataBinding.rlSecond.alpha = 1f
        mDataBinding.rlSecond.isClickable = true
        mDataBinding.rlSecond.setBackgroundResource(R.drawable.bg_theme_btn)

        playGuideVideo(
            Uri.parse(
                "android.resource://" + packageName + "/" + R.raw.guide_change_im
            )
        )
        mDataBinding.ivSecondToPermission.visibility = View.VISIBLE
    }

    private fun showSpecialOfferIfNeeded() {
        // VIP users get no dialog, but restoreAfterDialog still runs, turning sound on and
        // re-prompting the picker if needed.
        if (GlobalConfig.isVip) {
            restoreAfterDialog()
            return
        }
        if (GlobalConfig.activitiesClose) {
            if (GlobalConfig.homeBean?.specialOfferActivitiesClose != null) {
                // 静音视频
                try {
                    mDataBinding.playerView.soundOff()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Set before showing, so an onResume while the dialog is up will not pop the
                // picker.
                isPaymentDialogShowing = true
                // Once handlePay has run, cancelPay leaves the restore to the showPayDetainment
                // callback.
                var isPaid = false
                NewSpecialOfferDialog.show(
                    this@GuidePermissionActivity,
                    specialPayAssist.paymentManager,
                    NewSpecialOfferDialogEnum.ACTIVITIES_CLOSE,
                    paySuccess = {
                        specialPayAssist.release()
                        logD(" _______________- *********************  paySuccessListener ")
                        // 处理支付成功的逻辑
                        PaySuccessDialogManager(this@GuidePermissionActivity)
                        { restoreAfterPaySuccess() }.showPaySuccess()
                    },
                    handlePay = { selectVipPrice ->
                        isPaid = true
                        specialPayAssist.showPayDetainment { restoreAfterSpecialOffer() }
                    },
                    cancelPay = {
                        if (!isPaid) restoreAfterDialog()
                    })
            }
            // Cleared even when specialOfferActivitiesClose is null and no dialog was shown.
            GlobalConfig.activitiesClose = false
        }
    }

    private fun showInputMethodPicker() {
        InputUtil.showInputMethod(this)
    }

    private fun restoreAfterSpecialOffer() = restoreAfterDialog()

    private fun restoreAfterPaySuccess() = restoreAfterDialog()

    /**
     * Every dialog exit path ends here. Exceptions from the player or InputUtil are only logged.
     */
    private fun restoreAfterDialog() {
        isPaymentDialogShowing = false
        try {
            mDataBinding.playerView.soundOn()
            // 只有当输入法已启用，但尚未激活时，才继续提示用户
            if (isImeAdded && !InputUtil.isSelectedInputMethod(this)) {
                InputUtil.showInputMethod(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The back key returns to MainActivity without calling markExperienceFlow.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(this@GuidePermissionActivity, MainActivity::class.java))
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun playGuideVideo(uri: Uri) {
        mDataBinding.playerView.apply {
            startLocalUri(uri)
            activeResume()
            showController(false)
            // 延迟 300 毫秒显示视频
            postDelayed({
                visibility = View.VISIBLE
            }, 300)
            TraceManager.trace("设置输入法", "切换输入法引导视频")
        }
    }

    private fun markExperienceFlow() {
        // Only screens opened with fromType 102 set the experience flag.
        if (fromType == PERMISSION_FROM_ACTIVITIES) {
            GlobalConfig.satisfyExperienceFlow = true
        }
    }

    private fun finishSettingActivity() {
        ActivityManager.finishActivity(SettingActivity2::class.java)
    }

    private fun hasSpecialOffer(): Boolean {
        return GlobalConfig.activitiesClose && GlobalConfig.homeBean?.specialOfferActivitiesClose != null
    }

    override fun onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, so the exception is caught and logged.
            unregisterReceiver(inputMethodReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Hidden on pause. Only playGuideVideo makes it visible again.
        mDataBinding.playerView.visibility = View.INVISIBLE
    }
}
