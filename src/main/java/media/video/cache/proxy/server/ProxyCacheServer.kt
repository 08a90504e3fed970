package media.video.cache.proxy.server

import android.os.Handler
import android.os.Looper
import com.velvinor.kpler.FKLogUtils
import java.io.File
import java.io.IOException
import java.net.URL
import java.security.MessageDigest
import kotlin.concurrent.thread

/**
 * The local video cache: a video is downloaded into cacheDir the first time it is asked for, while
 * the player streams it from its URL; once complete, getProxyUrl hands out the cached file
 * instead. Callbacks registered for a video that is being cached hear the download's progress on
 * the main thread, until it ends.
 */
class ProxyCacheServer(private val cacheDir: File) {

    private val callbacks = HashMap<String, MutableList<VideoCacheCallback>>()
    private val downloading = HashSet<String>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun registerCacheListener(callback: VideoCacheCallback, url: String) {
        if (cacheFile(url).exists()) return
        synchronized(callbacks) { callbacks.getOrPut(url) { ArrayList() }.add(callback) }
    }

    fun bind(callback: VideoCacheCallback, url: String) = registerCacheListener(callback, url)

    fun unregisterCacheListener(callback: VideoCacheCallback) {
        synchronized(callbacks) { callbacks.values.forEach { it.remove(callback) } }
    }

    /**
     * The cached file's path when the whole video is cached, else the URL itself (and the
     * download starts).
     */
    fun getProxyUrl(url: String): String {
        val file = cacheFile(url)
        if (file.exists()) return file.absolutePath
        download(url)
        return url
    }

    private fun cacheFile(url: String): File {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return File(cacheDir, digest.joinToString("") { "%02x".format(it) })
    }

    private fun download(url: String) {
        synchronized(downloading) { if (!downloading.add(url)) return }
        thread(name = "video-cache") {
            val file = cacheFile(url)
            val part = File(file.path + ".download")
            try {
                cacheDir.mkdirs()
                val connection = URL(url).openConnection()
                val total = connection.contentLengthLong
                var done = 0L
                var percents = -1
                connection.getInputStream().use { input ->
                    part.outputStream().use { output ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val now = if (total > 0) (done * 100 / total).toInt() else 0
                            if (now != percents) {
                                percents = now
                                notify(part, url, now)
                            }
                        }
                    }
                }
                if (part.renameTo(file)) notify(file, url, 100)
            } catch (e: IOException) {
                FKLogUtils.d("cache $url failed: ${e.message}")
                part.delete()
            } finally {
                synchronized(callbacks) { callbacks.remove(url) }
                synchronized(downloading) { downloading.remove(url) }
            }
        }
    }

    private fun notify(file: File, url: String, percents: Int) {
        val list = synchronized(callbacks) { callbacks[url]?.toList() } ?: return
        mainHandler.post { list.forEach { it.onCacheAvailable(file, url, percents) } }
    }
}
