/*
 * Collects a JSON body and options. execute then sends the body through the default VolleyHttp
 * with method 1. Its RequestResponseListener is built for ApiResult of the callback's type
 * argument and honours the main-thread flag.
 */
package com.gardevo.network.request

import com.gardevo.network.VolleyHttp
import com.gardevo.network.cache.model.CacheMode
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.callback.RequestResponseListener
import com.gardevo.network.model.ApiResult
import com.gardevo.network.toolbox.VolleyRequest
import com.google.gson.reflect.TypeToken
import java.lang.reflect.ParameterizedType

/**
 * POST 请求，请求体为 JSON
 */
class PostRequest(private val url: String) {
    private var json: String? = null
    private var cacheMode = CacheMode.NO_CACHE
    private var runMainUiThread = true

    fun upJson(json: String): PostRequest = apply { this.json = json }

    fun cacheMode(cacheMode: CacheMode): PostRequest = apply { this.cacheMode = cacheMode }

    /**
     * false 时回调在后台线程执行
     */
    fun setRunMainUiThread(runMainUiThread: Boolean): PostRequest = apply { this.runMainUiThread = runMainUiThread }

    /**
     * 发送请求；响应按 callBack 的类型参数解析为 ApiResult<T>
     */
    fun <T> execute(callBack: HttpCallBack<T>): VolleyRequest {
        // T is read from the callback's direct superclass, so callBack must subclass HttpCallBack
        // with a concrete type argument. For example, object : HttpCallBack<String>() yields
        // String, while a raw subclass fails this cast.
        val dataType = (callBack.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        val type = TypeToken.getParameterized(ApiResult::class.java, dataType).type
        val listener = RequestResponseListener(false, callBack, type, 0, runMainUiThread)
        // A null json sends no body; toByteArray encodes the JSON as UTF-8.
        val request = VolleyRequest(1, url, json?.toByteArray(), listener)
        VolleyHttp.default.execute(request)
        return request
    }
}
