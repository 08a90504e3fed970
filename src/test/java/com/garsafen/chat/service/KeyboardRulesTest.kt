package com.garsafen.chat.service

import com.garsafen.chat.AppRun
import com.garsafen.chat.R
import com.garsafen.chat.service.view.EmptyLoginView
import com.garsafen.chat.service.view.KbVipView
import com.garsafen.chat.ui.splash.SplashActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The gates the keyboard's jobs rest on, where no job test passes them. */
@RunWith(RobolectricTestRunner::class)
class KeyboardRulesTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppRun.useServer()
    }

    /** The server's "none left" (201) wins over a stale local count: no reply, the count set to 0, the VIP panel. */
    @Test
    fun serverRefusalOpensVipPanel() {
        val kb = Keyboard()
        repeat(5) {
            var done = false
            UserInfoManage.getPasteReply("你好", 1) { _, _, _ -> done = true }
            AppRun.idleUntil { done }
        }
        assertEquals(5, GlobalConfig.speechFreeTimes())
        kb.start()
        kb.tap(R.id.tv_reply)
        kb.copy("在吗")
        kb.tap(R.id.tv_paste)
        assertTrue(kb.tapText("暖心学长"))
        assertTrue(AppRun.idleUntil { kb.panel<KbVipView>() != null })
        assertEquals("", kb.edit.text.toString())
        assertEquals(0, GlobalConfig.speechFreeTimes())
    }

    /** Without user info the keyboard shows the login panel, whose button opens the app. */
    @Test
    fun noUserShowsLogin() {
        val kb = Keyboard()
        UserInfoManage.clearUserInfo()
        GlobalConfig.userBean = null
        kb.start()
        kb.tap(R.id.tv_reply)
        assertNotNull(kb.panel<EmptyLoginView>())
        assertTrue(kb.tapText("登录"))
        assertEquals(SplashActivity::class.java.name, shadowOf(kb.app).nextStartedActivity.component!!.className)
    }
}
