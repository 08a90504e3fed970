package com.gardevo.network.exception

/**
 * 请求失败：code 为接口的 code 或 HTTP 状态码，msg 为原因
 */
class HttpResponseException(cause: Throwable, val code: Int) : Exception(cause.message, cause) {
    val msg: String?
        get() = message

    var implicitId: Int = 0
}
