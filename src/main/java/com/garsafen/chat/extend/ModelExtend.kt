package com.garsafen.chat.extend

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.ToastUtils
import com.gardevo.network.WZHttp
import com.gardevo.network.cache.model.CacheMode
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException

/**
 * Posts params beside the common ones to url and hands on the result code (0 = ok, else the
 * server's or the network's code) with the data, null when there is none. toastError shows the
 * server's message of a failure.
 */
inline fun <reified T> BaseModel.post(
    url: String,
    params: Map<String, Any?>,
    toastError: Boolean = false,
    crossinline onResult: (code: Int, data: T?) -> Unit
) {
    val json = JsonUtils.getCommonParamJSONObject()
    params.forEach { (key, value) -> json.put(key, value) }
    addRequest(
        WZHttp.post(url).upJson(json.toString()).cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<T>() {
                override fun onSuccess(data: T) = onResult(0, data)

                override fun onCompleteOk() = onResult(0, null)

                override fun onError(e: HttpResponseException) {
                    if (toastError) ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")
                    onResult(e.code, null)
                }
            })
    )
}

/** A new LiveData that gets the data, or null when the request fails or brings none. */
inline fun <reified T> BaseModel.load(
    url: String,
    params: Map<String, Any?> = emptyMap(),
    toastError: Boolean = false
): MutableLiveData<T?> {
    val data = MutableLiveData<T?>()
    post<T>(url, params, toastError) { _, bean -> data.postValue(bean) }
    return data
}
