/*
 * Drives the login screen under Robolectric against the server that AppRun.useServer sets up once
 * for the class, with Jobs.leave run after each test. Each test first claims its own device id
 * through Jobs.device. The first test checks the screen's starting views, ticks the agreement, and
 * taps the WeChat button while WeChat is absent. It then signs in once with a wrong code and once
 * with the server's code. The second test checks that a badly formed number is refused on the
 * screen and that the server never records a code for it.
 */
package com.garsafen.chat.ui.login

import android.view.View
import com.garsafen.chat.AppRun
import com.garsafen.chat.Jobs
import com.garsafen.chat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.useServer()
    }

    @After fun leave() = Jobs.leave()

    /** One-click unavailable, WeChat absent, a wrong code refused, then the phone code signs in. */
    @Test
    fun loginByPhoneCode() {
        Jobs.device("dev-login")
        val login = Jobs.open(LoginActivity::class.java, "love_talk_kb://com.lovey.lthealh/user_login")
        assertTrue(login.findViewById<View>(R.id.et_mobile).isShown)
        assertFalse(login.findViewById<View>(R.id.tv_mobile).isShown)
        assertTrue(login.findViewById<View>(R.id.tv_agree).let { it.isShown && it.width > 0 && it.height > 0 })
        login.findViewById<View>(R.id.view_agree).performClick()
        // A condition that never holds makes idleUntil simply run the looper for the full 300 ms,
        // so the agreement tick takes effect before WeChat is tapped.
        AppRun.idleUntil(300) { false }
        Jobs.click(R.id.iv_login_wechat)
        assertEquals("微信没有安装！", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)

        val mobile = "13800000025"
        // With an explicit wrong code, the test expects signIn to return an empty id and the
        // screen to stay open.
        assertEquals("", Jobs.signIn(login, mobile, "abcdef"))
        assertFalse(login.isFinishing)
        // Without a code argument, signIn completes the login and returns the account's xid, which
        // is then used to read the mobile stored on the server.
        val xid = Jobs.signIn(login, mobile)
        assertTrue(login.isFinishing)
        assertEquals(mobile, AppRun.server.account(xid)!!.get("mobile").asString)
    }

    /** A number of the wrong form is refused before any code is asked for. */
    @Test
    fun wrongNumberAsksForNoCode() {
        Jobs.device("dev-login-bad")
        val login = Jobs.open(LoginActivity::class.java, "love_talk_kb://com.lovey.lthealh/user_login")
        // The number has only ten digits, so it must fail the screen's form check before any
        // request is made.
        login.findViewById<android.widget.EditText>(R.id.et_mobile).setText("2380000002")
        login.findViewById<View>(R.id.tv_get_verify).performClick()
        AppRun.idleUntil(1_000) { false }
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast())
        // No code is recorded on the server for this number, which shows the refused number never
        // reached it.
        assertEquals(null, AppRun.server.codeFor("2380000002"))
    }
}
