/*
 * Checks TraceManager's batching against a local StubServer. Traced events wait in a queue until
 * report() sends them together to /multiSensors; an empty trace adds nothing, and a report with
 * nothing queued sends nothing. batches() reads the server's private events list by reflection and
 * waits for the expected number of batches.
 */
package com.ixrivio.swtkb.datasupply.trace

import android.os.Looper
import com.google.gson.JsonObject
import com.ixrivio.base.utils.MMKVUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class TraceManagerTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
        MMKVUtil.init(RuntimeEnvironment.getApplication(), "trace_test")
    }

    @After
    fun stop() {
        System.clearProperty("api.base.url")
        server.stop()
    }

    /** The batches the server was sent, each as its list of page names. */
    @Suppress("UNCHECKED_CAST")
    private fun batches(expected: Int): List<List<String>> {
        // The list is read by reflection, while holding the server's monitor.
        val field = StubServer::class.java.getDeclaredField("events").apply { isAccessible = true }
        val events = field.get(server) as List<JsonObject>
        // Up to 500 rounds of 10 ms; on timeout an empty list lets the assertion show what was
        // expected.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            synchronized(server) {
                val batches = events.filter { it.get("path").asString == "/multiSensors" }
                if (batches.size >= expected) {
                    // Each batch becomes the page_name of its events, in the order they were sent.
                    return batches.map { batch -> batch.getAsJsonArray("events").map { it.asJsonObject.get("page_name").asString } }
                }
            }
            Thread.sleep(10)
        }
        return emptyList()
    }

    @Test
    fun eventsGoOutTogetherInOneBatchAndOnlyOnce() {
        TraceManager.trace("首页", "特惠弹窗")
        TraceManager.trace("")
        TraceManager.trace(maPage = "我的页面", eventCode = "在线客服页面")
        TraceManager.report()
        TraceManager.report()
        // batches(1) returns once one batch arrives; the equality also checks that only one had
        // come by then.
        assertEquals(listOf(listOf("首页", "我的页面")), batches(1))

        // An event to be sent at once takes the queue with it.
        TraceManager.trace("键盘", "键盘_亲密度_保存按钮", true)
        TraceManager.trace(eventName = "键盘无次数解锁会员弹窗", isSync = true)
        // The first call only queued, since batch two holds both events; the isSync call sends
        // them together, and with no page given its page_name is the event name.
        assertEquals(listOf("键盘", "键盘无次数解锁会员弹窗"), batches(2)[1])
    }
}
