/*
 * Sends the subscription network requests: fetching the membership config, creating a prepay order
 * and polling an order's payment result. Each call builds the common JSON parameters and posts
 * them with caching turned off. The asynchronous reply goes either to a returned MutableLiveData
 * or to a lambda passed in by the caller. Error paths post or pass null, so consumers must handle
 * a null value. prePayOrder and the order query both send PayMode.value as pay_type.
 */
package com.garsafen.chat.ui.subscribe

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.gardevo.network.WZHttp
import com.gardevo.network.cache.model.CacheMode
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.gardevo.network.request.PostRequest
import com.garsafen.chat.bean.PayPreOrderBean
import com.garsafen.chat.bean.SubscribeBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

@SuppressLint("CheckResult")
class SubscribeModel : BaseModel() {

    // Queries the order state; on a request error it waits one second and retries until looperTimes runs out
    internal fun looperQueryOrderState(prePayOrderId:String,payMode: PayMode,looperTimes:Int,callback:(state:Int)->Unit) {
        // Stops once the retries run out. After the last error the callback is never called, so
        // the caller's LiveData never gets a value.
        if (looperTimes <= 0){
            return
        }
        val jsonParam = JsonUtils.getCommonParamJSONObject()
        jsonParam.put("prepay_id",prePayOrderId)
        jsonParam.put("pay_type",payMode.value)

        val request = WZHttp.post("https://api.example/keyboard/android/pay/query")
            .upJson(jsonParam.toString())
            .cacheMode(CacheMode.NO_CACHE)

        (request as PostRequest).execute(object : HttpCallBack<String?>() {
            override fun onError(e: HttpResponseException) {
                // Each error waits one second before the next attempt, with one fewer try left, so
                // looperTimes 5 allows at most five requests.
                runBlocking {
                    delay(1000L)
                    looperQueryOrderState(prePayOrderId,payMode,looperTimes-1,callback)
                }
            }

            override fun onSuccess(bean: String?) {
                val jsonObject = JSONObject(bean?:"")
                val resultCode = jsonObject.optInt("code", -1)
                // Only a response code of 0 reports 0; any other code, or a missing one, reports
                // -1. A reply that arrives is not retried, even when it reports -1.
                callback(if (resultCode == 0) 0 else -1)
            }
        })
    }

    /**
     * Returns at once; the state arrives later through postValue, which can be called from the
     * network callback thread.
     */
    fun queryPayOrderState(prePayOrderId:String,payMode: PayMode): MutableLiveData<Int> {
        val data = MutableLiveData<Int>()
       looperQueryOrderState(prePayOrderId,payMode, looperTimes = 5, callback = { state ->
           data.postValue(state)
       })
        return data
    }

    fun getSubscribeData(isInstallAlipay:Int,addLauncherCount:Int): MutableLiveData<SubscribeBean> {
        val data = MutableLiveData<SubscribeBean>()

        val jsonParam = JsonUtils.getCommonParamJSONObject()
        // is_new is 1 when the stored first-open flag is set, and 0 when it is unset or false.
        jsonParam.put("is_new",if (MMKVUtil.getInformation("key_is_first_open", false)) 1 else 0)
        jsonParam.put("is_install_alipay",isInstallAlipay)
        // Adds the caller's extra count to the stored launch count, e.g. 3 stored plus 1 sends 4.
        jsonParam.put("app_start_num",GlobalConfig.getEventSingleTimes("key_mm_launcher_times")+addLauncherCount)

        val request = WZHttp.post("https://api.example/keyboard/member/config")
            .upJson(jsonParam.toString())
            .cacheMode(CacheMode.NO_CACHE)

        (request as PostRequest).execute(object : HttpCallBack<SubscribeBean?>() {
            override fun onError(e: HttpResponseException) {
                logD("${e.code}${e.message}")
                // A failure posts null, so observers still receive a value they must check.
                data.postValue(null)
            }

            override fun onSuccess(bean: SubscribeBean?) {
                data.postValue(bean)
            }
        })
        return data
    }

    /**
     * Sends the same request as getSubscribeData, but the result, or null on error, goes straight
     * to the callback instead of LiveData.
     */
    fun preSubscribeData(isInstallAlipay:Int,addLauncherCount:Int,callback:(bean: SubscribeBean?)->Unit) {
        val jsonParam = JsonUtils.getCommonParamJSONObject()
        jsonParam.put("is_new",if (MMKVUtil.getInformation("key_is_first_open", false)) 1 else 0)
        jsonParam.put("is_install_alipay",isInstallAlipay)
        jsonParam.put("app_start_num",GlobalConfig.getEventSingleTimes("key_mm_launcher_times")+addLauncherCount)

        val request = WZHttp.post("https://api.example/keyboard/member/config")
            .upJson(jsonParam.toString())
            .cacheMode(CacheMode.NO_CACHE)

        (request as PostRequest).execute(object : HttpCallBack<SubscribeBean?>() {
            override fun onError(e: HttpResponseException) {
                logD("${e.code}${e.message}")
                callback(null)
            }

            override fun onSuccess(bean: SubscribeBean?) {
                callback(bean)
            }
        })
    }

        /**
         * Creates a prepay order for productId and pay mode, returning a LiveData that is filled
         * once the request finishes.
         */
        fun prePayOrder(payMode: PayMode,productId:String): MutableLiveData<PayPreOrderBean> {
            val data = MutableLiveData<PayPreOrderBean>()
            val jsonParam = JsonUtils.getCommonParamJSONObject()
            jsonParam.put("product_id",productId)
            jsonParam.put("pay_type",payMode.value)
            val request = WZHttp.post("https://api.example/keyboard/android/prepay")
                .upJson(jsonParam.toString())
                .cacheMode(CacheMode.NO_CACHE)

            (request as PostRequest).execute(object : HttpCallBack<PayPreOrderBean?>() {
                override fun onError(e: HttpResponseException) {
                    logD("${e.code}${e.message}")
                    data.postValue(null)
                }

                override fun onSuccess(bean: PayPreOrderBean?) {
                    // A successful reply with a null body posts nothing, unlike the error path,
                    // which posts null.
                    bean?.let {
                        data.postValue(it)
                    }
                }
            })
            return data
        }


}
