/*
 * Sends requests through one shared RequestQueue, which is created and started lazily on first use
 * with a cache that never stores anything. Each VolleyHttp instance only stamps its own HttpStack
 * on a request before adding it, so read timeouts differ per instance while the queue's worker
 * threads are shared.
 */
package com.gardevo.network

import android.content.Context
import com.gardevo.network.download.DownloadRequest
import com.gardevo.network.toolbox.OkHttpStack
import com.gardevo.network.toolbox.VolleyRequest
import okhttp3.internal.authenticator.cache.Cache2
import okhttp3.internal.authenticator.g.HttpStack
import okhttp3.internal.authenticator.request.CacheEntry
import okhttp3.internal.authenticator.request.RequestQueue
import java.util.concurrent.TimeUnit

/**
 * 执行请求：所有请求进同一个队列，各自用所属 VolleyHttp 的 HttpStack（超时）
 */
class VolleyHttp private constructor(private val stack: HttpStack) {

    class Builder {
        private var readTimeout = 10_000L

        /**
         * The timeout is stored in milliseconds; e.g. 30 seconds becomes 30000.
         */
        fun readTimeout(time: Long, unit: TimeUnit): Builder = apply { readTimeout = unit.toMillis(time) }

        fun build(): VolleyHttp = VolleyHttp(OkHttpStack(readTimeout.toInt(), 10_000, false))
    }

    fun execute(request: VolleyRequest?) {
        // A null request is ignored without an error.
        if (request == null) return
        // The stack must be set before the request is queued, because NetworkDispatcher calls
        // request.stack when it runs the request.
        request.stack = stack
        queue.add(request)
    }

    companion object {
        internal val default: VolleyHttp by lazy { Builder().build() }

        /**
         * 不缓存响应（请求都是 CacheMode.NO_CACHE）
         */
        private val queue: RequestQueue by lazy {
            // get always returns null and put discards the entry, so every request goes to the
            // network.
            RequestQueue(object : Cache2 {
                override fun get(key: String?): CacheEntry? = null
                override fun put(key: String?, entry: CacheEntry?) {}
                override fun initialize() {}
            }, null, 4).also { it.start() }
        }

        @JvmStatic
        fun createDownload(context: Context, url: String): DownloadRequest = DownloadRequest(context, url)
    }
}
