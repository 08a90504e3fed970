/*
 * Runs PaymentManager's Alipay flow against a local StubServer. The API base URL is pointed at the
 * server, PayTask is made to report status 9000, and the test alone decides whether the server
 * sees the order as paid. pay() pumps the main looper until the callback gives its code: 0 for a
 * paid order, -100 when the order never becomes paid.
 */
package com.ixrivio.swtkb.datasupply

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.garsafen.chat.bean.GlobalConfigBean
import com.garsafen.chat.ui.subscribe.PayMode
import com.ixrivio.base.utils.MMKVUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class PaymentManagerTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        // Set before any request is made and cleared in stop(), so each test talks only to its own
        // server.
        System.setProperty("api.base.url", server.baseUrl())
        MMKVUtil.init(RuntimeEnvironment.getApplication(), "payment_test")
        MMKVUtil.clearAll()
        GlobalConfig.userBean = null
        // With no config payLoginIntercept would be true, as GlobalConfigTest checks; here it is
        // off.
        GlobalConfig.configBean = GlobalConfigBean().apply { payLoginIntercept = false }
        // The wallet says the payment went through; the order is paid only where the test marks it.
        PayTask.setResultForTest(mapOf("resultStatus" to "9000"))
    }

    @After
    fun stop() {
        // PayTask keeps this result in a static field, so it is reset for later tests.
        PayTask.setResultForTest(null)
        System.clearProperty("api.base.url")
        server.stop()
    }

    /** Pays for a month and answers the code the payment ends with, marking the order paid or not. */
    private fun pay(markPaid: Boolean): Int {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = PaymentManager(activity)
        // The callback may come on another thread; the test thread polls this box.
        val result = AtomicReference<Int>()
        manager.pay(PayMode.ALIPAY, "vip_month_renew", 25f) { code, _ -> result.set(code) }
        var marked = false
        // Up to 2000 rounds, at least 20 s; Robolectric runs posted main-thread work only when the
        // looper is idled by hand.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            // mPreOrderId is filled once the order exists; it is marked paid once, as soon as it
            // is seen.
            if (markPaid && !marked && manager.mPreOrderId.isNotEmpty()) {
                server.markPaid(manager.mPreOrderId)
                marked = true
            }
            result.get()?.let { return it }
            Thread.sleep(10)
        }
        fail("no payment result")
        // fail already throws; this throw only satisfies the Int return type.
        throw AssertionError()
    }

    @Test
    fun aPaidOrderEndsTheQueriesWithSuccess() {
        assertEquals(0, pay(markPaid = true))
    }

    @Test
    fun anUnpaidOrderGivesUpAfterTheLastQuery() {
        assertEquals(-100, pay(markPaid = false))
        assertFalse(GlobalConfig.isVip)
    }
}
