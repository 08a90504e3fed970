package com.gardevo.network.model

/**
 * 接口返回 {code, msg, data}，code 为 0 表示成功
 */
class ApiResult<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    fun isOk(): Boolean = code == 0
}
