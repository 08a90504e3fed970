/*
 * Robolectric tests that run WZHttp and the Volley multipart path against a local JDK HttpServer.
 * The api.base.url property sends requests to that server whatever host the test URL names. The
 * server records each request by path and replies with the status and body set in answers, or 404.
 * Callbacks write one string into an AtomicReference, tagged " (main)" when they ran on the main
 * looper, and await pumps the looper until that string appears.
 */
package com.gardevo.network

import android.os.Looper
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.entity.FileUploadEntity
import com.gardevo.network.error.ResponseError
import com.gardevo.network.exception.HttpResponseException
import com.gardevo.network.request.MultipartRequest
import com.gardevo.network.toolbox.VolleyRequest
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class WZHttpTest {
    /** What the server saw of a request: its URI, Host, content type and body. */
    data class Seen(val uri: String, val host: String, val type: String, val body: String)

    private lateinit var server: HttpServer
    private val answers = ConcurrentHashMap<String, Pair<Int, String>>()
    private val seen = ConcurrentHashMap<String, Seen>()

    @Before
    fun startServer() {
        // Port 0 lets the OS choose a free port, which is read back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            seen[path] = Seen(ex.requestURI.toString(), ex.requestHeaders.getFirst("Host"),
                ex.requestHeaders.getFirst("Content-Type"), String(ex.requestBody.readBytes(), Charsets.ISO_8859_1))
            val (status, answer) = answers[path] ?: (404 to "")
            val bytes = answer.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        // This is set after start so the real port is known; stopServer clears it so a later test
        // does not reach a stopped server.
        System.setProperty("api.base.url", "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stopServer() {
        System.clearProperty("api.base.url")
        server.stop(0)
    }

    private fun await(result: AtomicReference<String>): String {
        // Up to 1000 rounds of idle plus a 10 ms sleep give the network thread roughly ten seconds
        // to answer before the test fails.
        repeat(1000) {
            // Callbacks are posted to the main looper, which Robolectric does not run by itself
            // here, so it is idled on each round.
            shadowOf(Looper.getMainLooper()).idle()
            result.get()?.let { return it }
            Thread.sleep(10)
        }
        fail("no callback")
        // fail always throws; this line only gives the function a Nothing-typed end, so it
        // compiles as returning String.
        throw AssertionError()
    }

    private fun record(result: AtomicReference<String>, text: String) =
        result.set(text + if (Looper.myLooper() == Looper.getMainLooper()) " (main)" else "")

    /** Posts to the path on a placeholder host; the answer as the callback saw it, and where it ran. */
    private inline fun <reified T> post(path: String): String {
        val result = AtomicReference<String>()
        WZHttp.post("https://api.example$path").upJson("""{"payload":{"user_id":"7"},"id":3}""")
            .execute(object : HttpCallBack<T>() {
                override fun onSuccess(data: T) = record(result, "success $data")
                override fun onCompleteOk() = record(result, "complete")
                override fun onError(e: HttpResponseException) = record(result, "error ${e.code} ${e.msg}")
            })
        return await(result)
    }

    @Test
    fun envelopeGoesToTheCallbackOnTheMainThread() {
        answers["/keyboard/list"] = 200 to """{"code":0,"msg":"","data":[3,5]}"""
        answers["/keyboard/add"] = 200 to """{"code":0,"msg":"ok"}"""
        answers["/keyboard/speech"] = 200 to """{"code":201,"msg":"no free uses"}"""

        assertEquals("success [3, 5] (main)", post<List<Int>>("/keyboard/list"))
        assertEquals("""{"payload":{"user_id":"7"},"id":3}""", seen["/keyboard/list"]!!.body)
        assertTrue(seen["/keyboard/list"]!!.type.startsWith("application/json"))
        // An envelope with no data reaches onCompleteOk instead of onSuccess.
        assertEquals("complete (main)", post<Int>("/keyboard/add"))
        // A non-zero code under HTTP 200 reaches onError with the envelope's code and msg.
        assertEquals("error 201 no free uses (main)", post<Int>("/keyboard/speech"))
        // With String as the type, the whole body is handed over raw, non-zero code included.
        assertEquals("""success {"code":201,"msg":"no free uses"} (main)""", post<String>("/keyboard/speech"))
    }

    @Test
    fun serverErrorGoesToOnError() {
        answers["/keyboard/info"] = 500 to "down"

        val answer = post<Int>("/keyboard/info")

        // Only the status and the thread are checked; the message text is left open.
        assertTrue(answer, answer.startsWith("error 500 ") && answer.endsWith("(main)"))
    }

    @Test
    fun baseUrlSettingPointsTheHostHereKeepingPathAndQuery() {
        answers["/keyboard/list"] = 200 to """{"code":0,"data":[1]}"""

        // The path and the encoded query pass through unchanged, while only the scheme and host
        // are swapped.
        assertEquals("success [1] (main)", post<List<Int>>("/keyboard/list?page=2&q=a%20b"))

        assertEquals("/keyboard/list?page=2&q=a%20b", seen["/keyboard/list"]!!.uri)
        assertEquals("127.0.0.1:${server.address.port}", seen["/keyboard/list"]!!.host)
        // With the property cleared, a request keeps the URL it was built with.
        System.clearProperty("api.base.url")
        assertEquals("https://api.example/a?b=1", VolleyRequest(1, "https://api.example/a?b=1", null, null).url)
    }

    @Test
    fun multipartUploadCarriesTheFileAndTheFields() {
        answers["/keyboard/screenshot/speech"] = 200 to """{"code":0,"data":{"img":"/files/1"}}"""
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "shot.png").apply { writeText("png bytes") }
        val entity = FileUploadEntity().apply { mName = "file"; mFileName = file.name; mFile = file }
        val result = AtomicReference<String>()
        // The field map holds a null user_id, which the body check below shows is left out rather
        // than sent empty.
        val request = MultipartRequest("https://chat-api.example/keyboard/screenshot/speech",
            hashMapOf("id" to 4, "user_id" to null), false, entity, object : Response.FileUploadListener {
                override fun onError(error: ResponseError) = result.set("error ${error.code}")
                override fun onSuccess(json: String) = result.set(json)
            })

        VolleyHttp.Builder().readTimeout(5, TimeUnit.SECONDS).build().execute(request)

        assertEquals("""{"code":0,"data":{"img":"/files/1"}}""", await(result))
        val sent = seen["/keyboard/screenshot/speech"]!!
        assertTrue(sent.type.startsWith("multipart/form-data; boundary="))
        // Each text field carries its own Content-Length, for example 1 for the one-digit id 4.
        assertTrue(sent.body.contains("name=\"id\"\r\nContent-Length: 1\r\n\r\n4\r\n"))
        assertTrue(sent.body.contains("name=\"file\"; filename=\"shot.png\"\r\nContent-Type: image/png\r\n"))
        assertTrue(sent.body.contains("\r\n\r\npng bytes\r\n"))
        assertFalse(sent.body.contains("user_id"))
    }
}
