/*
 * Shows a full-screen demo page that plays a video bundled with the app on a loop, with a back
 * button, a button that calls InputUtil.toWechat, and a tips dialog. initView records a trace
 * event, wires the click and player listeners, and then starts the player.
 */
package com.garsafen.chat.ui.screenshot

import android.net.Uri
import android.view.View
import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.ixrivio.swtkb.dialog.ScreenShotTipsDialog
import com.velvinor.kpler.FKerVideoProgressListener
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityScreenShotDemoBinding
import com.garsafen.chat.utils.InputUtil

class ScreenShotDemoActivity: BaseActivity<ActivityScreenShotDemoBinding, BaseViewModel<*>>() {
    override fun getLayoutId(): Int {
        // The status-bar setup sits here because the base class calls getLayoutId while building
        // the screen. It runs each time the layout id is requested.
        ImmersionBar.with(this).statusBarDarkFont(true).hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        return R.layout.activity_screen_shot_demo
    }

    override fun initView() {
        TraceManager.trace("首页", "截图回复banner详情页", false)

        bindListeners()

        setupPlayer()
    }

    private fun bindListeners() {
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }

        mDataBinding.tvOpenWxTry.setOnClickListener {
            // When checkAntiShake returns true for this view id, the tap is dropped, so the trace
            // call and the jump happen only for taps it lets through.
            if (checkAntiShake(it.id)) return@setOnClickListener
            TraceManager.trace("首页", "截图回复banner详情页_打开微信按钮", true)
            InputUtil.toWechat(this)
        }

        mDataBinding.tvTips.setOnClickListener {
            ScreenShotTipsDialog.show(this)
        }

        mDataBinding.playerView.registerProgressListener(object: FKerVideoProgressListener {
            override fun start() {
            }

            override fun onProgress(
                currentPosition: Int,
                duration: Int
            ) {
            }

            override fun complete() {
                // Restarting the clip when it completes is what makes the demo video loop without
                // end.
                mDataBinding.playerView.replay()
            }

        })
    }

    private fun setupPlayer() {
        // The android.resource URI is built from the package name and the raw resource id, so it
        // points at the video packaged inside the app rather than a remote file.
        val uri = Uri.parse("android.resource://$packageName/${R.raw.screen_shot_example}")
        mDataBinding.playerView.run {
            attach(this@ScreenShotDemoActivity)
            startLocalUri(uri)
            activeResume()
            showController(false)
            // The player view is switched to VISIBLE only 300 ms after playback is started.
            postDelayed({ visibility = View.VISIBLE }, 300)
        }
        TraceManager.trace("设置输入法", "切换输入法引导视频")
    }

}
