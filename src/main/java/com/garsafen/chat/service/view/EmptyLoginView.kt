/*
 * Shows a login prompt: it inflates the login layout into this frame, fills the hint line with the
 * app name, and opens the app through SchemeUtil.launcherApp when the login text is tapped, unless
 * checkAntiShake flags the tap.
 */
package com.garsafen.chat.service.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ixrivio.base.utils.appName
import com.ixrivio.base.utils.checkAntiShake
import com.garsafen.chat.R
import com.garsafen.chat.utils.SchemeUtil

class EmptyLoginView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var loginView: TextView
    lateinit var loginHintView: TextView


    /**
     * Both views must be looked up first, because updateHintText and setupClickListeners use these
     * lateinit fields and would throw if they were unset.
     */
    init {
        inflate(context, R.layout.kb_layout_login, this)
        loginView = findViewById(R.id.tv_login)
        loginHintView = findViewById(R.id.tv_login_hint)
        updateHintText()
        setupClickListeners()
    }

    fun setupClickListeners() {
        loginView.setOnClickListener { onLoginClick(it) }
    }

    /**
     * 登录
     */
    private fun onLoginClick(view: View) {
        // A tap is dropped when checkAntiShake returns true for this view id.
        if (checkAntiShake(view.id)) return
        SchemeUtil.launcherApp(context)
    }

    fun updateHintText() {
        // The text is rebuilt from appName on each call, so calling this again refreshes the hint.
        loginHintView.text = "登录${appName}，体验完整功能"
    }

}
