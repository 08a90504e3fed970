/*
 * Entry point that builds PostRequest objects; both post overloads return the same untyped builder
 * for the url.
 */
package com.gardevo.network

import com.gardevo.network.request.PostRequest

/**
 * 接口请求入口
 */
object WZHttp {
    fun post(url: String): PostRequest = PostRequest(url)

    /**
     * 同 post(url)；类型参数只写明返回的数据类型
     */
    @JvmName("postTyped")
    fun <T> post(url: String): PostRequest = PostRequest(url)
}
