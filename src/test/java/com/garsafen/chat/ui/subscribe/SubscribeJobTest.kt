package com.garsafen.chat.ui.subscribe

import androidx.recyclerview.widget.RecyclerView
import com.garsafen.chat.AppRun
import com.garsafen.chat.Jobs
import com.garsafen.chat.R
import com.garsafen.chat.ui.login.LoginActivity
import com.ixrivio.swtkb.dialog.PayDetainmentDialog
import com.ixrivio.swtkb.datasupply.GlobalConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscribeJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.useServer()
    }

    @After fun leave() = Jobs.leave()

    /** Plans, the sign-in a guest is asked for, an unpaid order, then the order paid makes a VIP (and the mine tab for a VIP). */
    @Test
    fun subscribe() {
        Jobs.device("dev-subscribe")
        val page = Jobs.open(SubscribeActivity::class.java, "love_talk_kb://com.lovey.lthealh/subscribe")
        assertTrue(AppRun.texts().toString(), Jobs.shows("年度会员") && Jobs.shows("微信支付"))
        AppRun.screenshot(java.io.File("target/subscribe.png")) // drawn as a user sees it
        Jobs.click(R.id.tv_subscribe)
        Jobs.click(R.id.fl_phone_login)
        val login = Jobs.follow(LoginActivity::class.java)
        val xid = Jobs.signIn(login, "13800000024")
        shadowOf(page).receiveResult(Jobs.lastIntent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        // WeChat is absent and the order stays unpaid: the pay detainment offer follows.
        assertTrue(AppRun.idleUntil { AppRun.server.orderIds().isNotEmpty() && PayDetainmentDialog.dialogShowing })
        assertTrue(Jobs.shows("月度会员挽留价"))
        val order = AppRun.server.orderIds().last()
        assertFalse(GlobalConfig.isVip())
        // Paid meanwhile in the payment app: back after a while, the app asks the server and shows the VIP.
        AppRun.server.markPaid(order)
        val controller = Jobs.controllers.getValue(page).pause()
        AppRun.idleUntil(2_600) { false }
        controller.resume()
        assertTrue(AppRun.idleUntil { GlobalConfig.isVip() })
        assertTrue(AppRun.texts().toString(), Jobs.shows("有效期"))
        assertEquals(1, AppRun.server.account(xid)!!.get("vip_type").asInt)
        // For a VIP: the mine tab of the main screen shows the membership and its expiry.
        page.finish()
        AppRun.click("我的")
        assertTrue(AppRun.texts().toString(), Jobs.shows("尊贵的") && Jobs.shows("到期"))
    }

    /** The subscribe job's cold-boot page (after onboarding, or its link): the plans laid out, the pay button with its word. */
    @Test
    fun coldBoot() {
        Jobs.device("dev-cold-boot")
        val page = Jobs.open(SubscribeColdBootActivity::class.java, "love_talk_kb://com.lovey.lthealh/activitySubscribe")
        val plans = page.findViewById<RecyclerView>(R.id.recycler_view_buy_option)
        assertTrue(AppRun.idleUntil { plans.childCount > 0 })
        assertTrue(plans.isShown && plans.getChildAt(0).getGlobalVisibleRect(android.graphics.Rect()))
        assertTrue(Jobs.view(R.id.fl_unlock_btn).height > 0 && Jobs.shows("立即开通"))
        AppRun.screenshot(java.io.File("target/cold-boot.png")) // drawn as a user sees it
    }

    /** Leaving unpaid offers the detainment plan first; declining it closes the page without an order. */
    @Test
    fun exitOffersDetainment() {
        Jobs.device("dev-leave")
        val page = Jobs.open(SubscribeActivity::class.java, "love_talk_kb://com.lovey.lthealh/subscribe")
        val orders = AppRun.server.orderIds().size
        Jobs.click(R.id.iv_close)
        assertTrue(AppRun.texts().toString(), Jobs.shows("月度会员挽留价"))
        assertFalse(page.isFinishing)
        Jobs.click(R.id.iv_close)
        assertTrue(page.isFinishing)
        assertEquals(orders, AppRun.server.orderIds().size)
    }
}
