/*
 * Serves 300,000 bytes from a local JDK HttpServer through ProxyCacheServer. While the file is not
 * cached, getProxyUrl gives back the source URL and the listener reports percent; at 100,
 * getProxyUrl gives a file path whose bytes match the source.
 */
package media.video.cache.proxy.server

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ProxyCacheServerTest {

    @Test
    fun streamsTheUrlWhileCachingThenHandsOutTheCachedFile() {
        // Bytes repeat 0 to 255, so a shifted or cut copy fails the compare.
        val video = ByteArray(300_000) { it.toByte() }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/v.mp4") { exchange ->
            exchange.sendResponseHeaders(200, video.size.toLong())
            exchange.responseBody.use { it.write(video) }
        }
        http.start()
        try {
            val server = ProxyCacheServer(File(RuntimeEnvironment.getApplication().cacheDir, "video-cache"))
            val url = "http://127.0.0.1:${http.address.port}/v.mp4"
            var percents = -1
            // The third argument is percent; -1 means no report yet.
            server.registerCacheListener({ _, _, available -> percents = available }, url)

            assertEquals(url, server.getProxyUrl(url))
            val deadline = System.currentTimeMillis() + 10_000
            // Waits up to 10 s, idling the main looper for any posted reports.
            while (percents < 100 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            assertEquals(100, percents)
            assertArrayEquals(video, File(server.getProxyUrl(url)).readBytes())
        } finally {
            // Runs even when an assertion fails, so the port is freed.
            http.stop(0)
        }
    }
}
