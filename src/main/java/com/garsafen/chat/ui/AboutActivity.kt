/*
 * Shows the app name and version name under a title bar and counts taps on the root container. The
 * tenth tap after the screen resumes opens BackDoorActivity.
 */
package com.garsafen.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import com.ixrivio.base.BaseActivity
import com.ixrivio.base.utils.appName
import com.ixrivio.base.utils.appVersionName
import com.ixrivio.base.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<ActivityAboutBinding, BaseViewModel<*>>() {

    var clickCount = 0
    /**
     * Dark status-bar text is applied through ImmersionBar each time the base class asks for the
     * layout id.
     */
    override fun getLayoutId(): Int {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        return R.layout.activity_about
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mDataBinding?.run {
            titleBar.also {
                it.setTitleBarBackgroundColor("#00151822")
                it.setTitleTextColor(R.color.black)
                it.setTitle("关于我们")
            }
            tvAppName.text = appName
            appVersionView.text ="最新版本：${appVersionName}"
            clContainer.setOnClickListener { handleSecretClick() }
        }

    }

    fun handleSecretClick() {
        clickCount++
        if (clickCount == 10) {
            startActivity(Intent(this, BackDoorActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        clickCount = 0
    }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AboutActivity::class.java))
        }
    }
}
