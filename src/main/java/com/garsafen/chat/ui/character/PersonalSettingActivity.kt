/*
 * Hosts PersonalSettingFragment in the fl_container layout, with dark status-bar icons and a back
 * button that closes the screen; start launches it from any non-null context.
 */
package com.garsafen.chat.ui.character

import android.content.Context
import android.content.Intent
import com.ixrivio.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.garsafen.chat.R
import com.garsafen.chat.databinding.ActivityPersonalSettingBinding

class PersonalSettingActivity : BaseActivity<ActivityPersonalSettingBinding, PersonalViewModel>() {
    override fun getLayoutId(): Int {
        // The dark status-bar font is set here as a side effect of supplying the layout id.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return R.layout.activity_personal_setting
    }

    override fun initView() {
        // 添加 Fragment
        if (supportFragmentManager.findFragmentByTag("PersonalSettingFragment") == null) {
            val fragment = PersonalSettingFragment.getInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fl_container, fragment, "PersonalSettingFragment").commit()
            transaction.show(fragment)
        }

        // 设置返回按钮点击事件
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    companion object {
        fun start(context: Context?) {
            // A null context is ignored, and nothing is started.
            context?.let {
                val intent = Intent(it, PersonalSettingActivity::class.java)
                it.startActivity(intent)
            }
        }
    }
}
