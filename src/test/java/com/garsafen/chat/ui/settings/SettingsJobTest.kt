/*
 * Covers the Mine tab and the settings pages under Robolectric against the class-wide server, with
 * Jobs.leave after each test. Tests that need an account go through signedIn, which signs in on
 * the login screen, and then open the page they test by a link built from LINK. The tests follow
 * screen changes with Jobs.follow. They check the shown texts and toasts, and finish by reading
 * the stored user state or what the server received. The closing test also restarts the app
 * through its entry intent to reach the cancel prompt.
 */
package com.garsafen.chat.ui.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garsafen.chat.ui.feedback.FeedBackActivity
import org.devio.takephoto.multselect.models.Image
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.garsafen.chat.AppRun
import com.garsafen.chat.Jobs
import com.garsafen.chat.R
import com.garsafen.chat.ui.AboutActivity
import com.garsafen.chat.ui.Steps
import com.garsafen.chat.ui.BackDoorActivity
import com.garsafen.chat.ui.login.LoginActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    companion object {
        /**
         * Shared prefix for the deep links; each test appends the path of the screen it opens.
         */
        const val LINK = "love_talk_kb://com.lovey.lthealh/"
        @BeforeClass @JvmStatic fun server() = AppRun.useServer()
    }

    @After fun leave() = Jobs.leave()

    /**
     * Claims a device, signs in with the server's code and returns the account's xid. It also sets
     * the set-up flag afterwards, so a new account is not sent into the guide during these tests.
     */
    private fun signedIn(device: String, mobile: String): String {
        Jobs.device(device)
        val xid = Jobs.signIn(Jobs.open(LoginActivity::class.java, LINK + "user_login"), mobile)
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true) // a new account's guide is the onboarding job's
        return xid
    }

    /** The mine tab for a guest: the VIP offer, and the avatar asks to sign in; the phone login left, the choice stays. */
    @Test
    fun mineForGuest() {
        Jobs.device("dev-mine")
        val main = Jobs.open(MainActivity::class.java)
        AppRun.click("我的")
        assertTrue(AppRun.texts().toString(), Jobs.shows("立即开通") && Jobs.shows("开通会员"))
        Jobs.click(R.id.iv_user_avatar)
        Jobs.click(R.id.fl_phone_login)
        Jobs.follow(LoginActivity::class.java)
        // Returns a cancelled result for the login screen to the main screen, as leaving login
        // without signing in would. The phone login entry must still be shown after that.
        shadowOf(main).receiveResult(Jobs.lastIntent, Activity.RESULT_CANCELED, null)
        AppRun.idleUntil(500) { false }
        assertTrue(Jobs.view(R.id.fl_phone_login).isShown)
    }

    /** The VIP id, the masked number and version, the version check, about, the back door, then logout. */
    @Test
    fun settings() {
        val xid = signedIn("dev-settings", "13813810027")
        val settings = Jobs.open(SettingsActivity::class.java, LINK + "settings?from=mine&")
        // The mobile is expected masked, with its first three and last four digits kept. The
        // message lists every text on screen in case the check fails.
        assertTrue(AppRun.texts().toString(), Jobs.shows(xid) && Jobs.shows("138****0027") && Jobs.shows("当前版本：1.0.1"))
        Steps.click("版本更新")
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "已是最新版本" })
        settings.findViewById<View>(R.id.rl_about_keyboard).performClick()
        Jobs.follow(AboutActivity::class.java)
        // The back-door screen only opens after repeated taps on this view; ten taps are given
        // before it is expected.
        repeat(10) { settings.findViewById<View>(R.id.vw_back_door).performClick() }
        Jobs.follow(BackDoorActivity::class.java)

        Steps.click("退出登录")
        assertTrue(AppRun.idleUntil { settings.isFinishing })
        // After logout, both the stored xid and the global user's xid are empty. The global user
        // id also differs from the signed-in account's, so the app no longer holds that account.
        assertEquals("", MMKVUtil.getInformation("key_mm_kv_user_xid", ""))
        assertEquals("", GlobalConfig.getUserBean()!!.userXid.orEmpty())
        assertNotEquals(AppRun.server.account(xid)!!.get("user_id").asString, GlobalConfig.getUserBean()!!.userId)
    }

    /** Closing needs the box ticked; the next start finds the account closing and cancels it. */
    @Test
    fun closeAndCancel() {
        signedIn("dev-close", "13800000028")
        val settings = Jobs.open(SettingsActivity::class.java, LINK + "settings")
        Steps.click("注销账号")
        val close = Jobs.follow(CloseAccountActivity::class.java)
        // Each text must be laid out with a real size, not merely present in the view tree.
        for (text in listOf("我已阅读并同意注销条款", "立即注销")) assertTrue(text, Steps.view(text).let { it.width > 0 && it.height > 0 })
        // The first tap on close comes before the box is ticked. After a second of idling the page
        // must still be open.
        close.findViewById<View>(R.id.tv_close_account).performClick()
        AppRun.idleUntil(1_000) { false }
        assertFalse(close.isFinishing)
        close.findViewById<View>(R.id.view_agree).performClick()
        AppRun.idleUntil(300) { false }
        close.findViewById<View>(R.id.tv_close_account).performClick()
        // Closing must finish both the close page and the settings page behind it. The failure
        // message carries the screen texts and the latest toast.
        assertTrue(AppRun.texts().toString() + ShadowToast.getTextOfLatestToast(), AppRun.idleUntil { close.isFinishing && settings.isFinishing })

        // A fresh start through the launcher intent must find the account marked as closing.
        // Choosing to cancel then leads to the main screen.
        Jobs.start(AppRun.entryIntent())
        assertTrue(Jobs.shows("当前用户已经注销"))
        AppRun.click("取消注销")
        Jobs.follow(MainActivity::class.java)
    }

    /** Two images picked, an empty text refused, then the ticket with both images reaches the server. */
    @Test
    fun feedback() {
        Jobs.device("dev-feedback")
        Jobs.open(MainActivity::class.java)
        AppRun.click("我的")
        // The feedback entry is only tapped once it has a height, meaning the Mine tab has been
        // laid out.
        assertTrue(AppRun.idleUntil { Jobs.view(R.id.fl_feedback).height > 0 })
        Jobs.click(R.id.fl_feedback)
        val page = Jobs.follow(FeedBackActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.recycle_view_upload)
        shadowOf(page.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Each pass writes an 8×8 PNG and taps the list's last cell, the one that adds a picture.
        // It answers the picker with that file, then idles so the list can update. Two pictures
        // plus the add cell give the three items checked below.
        for (i in 1..2) {
            val file = File(page.cacheDir, "shot$i.png")
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            list.getChildAt(list.childCount - 1).performClick()
            val pick = shadowOf(page).nextStartedActivityForResult
            val picked = arrayListOf(Image(i.toLong(), file.name, file.path, true))
            shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("images", picked))
            AppRun.idleUntil(300) { false }
        }
        assertEquals(3, list.adapter!!.itemCount)
        // The order number is asked only for the category that needs it.
        val order = page.findViewById<EditText>(R.id.et_order)
        // The order-number field stays hidden until the payment category is chosen.
        assertFalse(order.isShown)
        Steps.click("支付问题")
        assertTrue(order.isShown && order.height > 0)
        order.setText("A20261216")
        Steps.click("提交")
        // Submitting with empty content is refused with a toast, even though an order number is
        // filled in.
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast())
        page.findViewById<EditText>(R.id.et_feedback_content).setText("回复太慢了")
        AppRun.idleUntil(1_000) { false }
        Steps.click("提交")
        assertTrue(AppRun.idleUntil { page.isFinishing })
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())
        // The last feedback the server received must carry the text, both uploaded image URLs, the
        // chosen category and the order number.
        val ticket = AppRun.server.feedback().last()
        assertEquals("回复太慢了", ticket.get("question").asString)
        assertEquals(2, ticket.getAsJsonArray("img_urls").size())
        assertEquals("支付问题" to "A20261216", ticket.get("category").asString to ticket.get("order_no").asString)
    }
}
