/*
 * Exercises UserInfoManage and the HTTP layer against a local StubServer. A fetched user is cached
 * in GlobalConfig, MMKV and JsonUtils, paste replies stop after five free uses, and after a logoff
 * request the user call answers 205. await() pumps the main looper until a callback fills its box.
 */
package com.ixrivio.swtkb.datasupply

import android.os.Looper
import com.gardevo.network.WZHttp
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.MMKVUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class UserInfoManageTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty("api.base.url", server.baseUrl())
        MMKVUtil.init(RuntimeEnvironment.getApplication(), "user_info_test")
        MMKVUtil.clearAll()
        GlobalConfig.userBean = null
    }

    @After
    fun stop() {
        System.clearProperty("api.base.url")
        server.stop()
    }

    /**
     * Up to 1000 rounds of idling and 10 ms sleeps; a null box means no answer yet, so callbacks
     * must set a non-null value.
     */
    private fun <T> await(box: AtomicReference<T>): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            box.get()?.let { return it }
            Thread.sleep(10)
        }
        fail("no answer")
        throw AssertionError()
    }

    private fun userInfoCode(): Int {
        val code = AtomicReference<Int>()
        UserInfoManage.getUserInfo { code.set(it) }
        return await(code)
    }

    @Test
    fun anAnsweredUserIsCachedWhereTheAppReadsIt() {
        assertEquals(0, userInfoCode())
        val user = GlobalConfig.userBean
        assertNotNull(user)
        // The id is kept both under this MMKV key and in JsonUtils, from which the common request
        // parameters are built.
        assertEquals(user!!.userId, MMKVUtil.getInformation("key_mm_kv_user_id", ""))
        assertEquals(user.userId, JsonUtils.getUserId())
    }

    @Test
    fun repliesAnswer201OnceTheFreeUsesAreSpent() {
        // Each call is awaited before the next, so the server counts the uses in order.
        val codes = (1..6).map {
            val answer = AtomicReference<String>()
            UserInfoManage.getPasteReply("今天好累", 1) { code, error, reply ->
                answer.set("$code ${error?.msg ?: ""}${if (reply != null) "reply" else ""}")
            }
            await(answer)
        }
        // The sixth call is the first refused, with code 201 and its message.
        assertEquals(List(5) { "0 reply" } + "201 无免费赠送次数", codes)
    }

    @Test
    fun aClosingAccountAnswers205() {
        val closed = AtomicReference<String>()
        WZHttp.post("https://api.example/keyboard/user/logoff")
            .upJson(JsonUtils.getCommonParamJSONObject().put("status", 1).toString())
            .execute(object : HttpCallBack<String>() {
                override fun onSuccess(bean: String?) = closed.set("ok")
                // An error records its code, so a failure shows it in the assertion message.
                override fun onError(e: HttpResponseException) = closed.set("error ${e.code}")
            })
        assertEquals("ok", await(closed))
        // Once the account is closing, fetching the user answers 205.
        assertEquals(205, userInfoCode())
    }
}
