/*
 * Turns a raw string response into an ApiResult and routes it to a CallBack as data, as an empty
 * completion or as an error, and may show a toast when the result is not ok. onSuccess moves work
 * off the main thread, then callSuccess parses through parseResult and, when isRuanMainUiThread is
 * set, posts each callback through the shared main-looper Handler. parseResult takes one of two
 * paths depending on whether type is parameterized. Errors and flow events are forwarded to the
 * callback; only errors are tagged with mImplicitId. The toast and Context live in the companion
 * object, shared by every instance.
 */
package com.gardevo.network.callback

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast

import com.gardevo.network.Response
import com.gardevo.network.error.ResponseError
import com.gardevo.network.exception.HandleException
import com.gardevo.network.exception.HttpResponseException
import com.gardevo.network.model.ApiResult
import com.ixrivio.base.utils.GsonUtil

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import okhttp3.internal.authenticator.f.BackgroundExecutor

import org.json.JSONException
import org.json.JSONObject

/**
 * Desction: 请求回调
 */
internal class RequestResponseListener<T>(
    val isShowToast: Boolean,
    var mCallBack: CallBack<T>,//回调
    val type: Type,//返回结果类型
    val mImplicitId: Int,
    val isRuanMainUiThread: Boolean = true  //是否在主线程回调CallBack
) : Response.Listener<String> {

    /**
     * On the main thread the parse and dispatch are handed to BackgroundExecutor.executor rather
     * than run inline; on any other thread they run here directly.
     */
    override fun onSuccess(result: String) {
        try {
            // Comparing loopers tells whether this call is running on the main thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                BackgroundExecutor.executor.execute {
                    try {
                        callSuccess(result)
                    } catch (e: Exception) {
                        // Failures inside the executor task run later on another thread, so the
                        // outer catch never sees them. They are reported here as code 400.
                        val httpResponseException = HttpResponseException(e, 400)
                        httpResponseException.implicitId = mImplicitId
                        mCallBack.onError(httpResponseException)
                    }
                }
            } else {
                callSuccess(result)
            }
        } catch (e: Exception) {
            // Catches exceptions thrown inline on a worker thread, or while submitting the task.
            val httpResponseException = HttpResponseException(e, 400)
            httpResponseException.implicitId = mImplicitId
            mCallBack.onError(
                httpResponseException
            )
        }
    }

    //成功后的回调
    private fun callSuccess(result: String) {
        // parseResult returns bad JSON as an ApiResult with a message instead of throwing, so the
        // failure branch below handles it.
        val retData: ApiResult<T> = parseResult(result)
        if (retData.isOk()) {
            // A successful result with null data gets onCompleteOk instead of onSuccess.
            if (retData.data == null) {//业务成功，但没有返回数据
                if (isRuanMainUiThread) {
                    mHandle.post {
                        mCallBack.onCompleteOk()
                    }
                } else {
                    mCallBack.onCompleteOk()
                }
                // Returning here keeps onSuccess from also being called.
                return
            }
            if (isRuanMainUiThread) {
                mHandle.post {
                    mCallBack.onSuccess(retData.data)
                }
            } else {
                mCallBack.onSuccess(retData.data)
            }
            return
        }
        // A blank message is replaced with the raw body, so both the exception and the toast carry
        // something readable.
        if (retData.msg.isNullOrEmpty()) retData.msg = "JSON 格式异常：$result"
        // retData.code becomes the exception code, for example -1 when parsing failed before a
        // code was read.
        val httpResponseException = HttpResponseException(Exception(retData.msg), retData.code)
        httpResponseException.implicitId = mImplicitId
        if (isRuanMainUiThread) {
            mHandle.post {
                mCallBack.onError(
                    httpResponseException
                )
            }
        } else {
            mCallBack.onError(httpResponseException)
        }
        // showShort posts to the same Handler again, so the toast runs on the main thread.
        if (isShowToast)
            if (!retData.msg.isNullOrEmpty())
                mHandle.post { showShort(retData.msg!!) }
    }

    override fun onError(responseError: ResponseError) {
        // The error is forwarded on the calling thread, never posted to the main thread.
        mCallBack.onError(HandleException.handleException(responseError, mImplicitId))
    }


    /**
     * Streamed chunks pass straight through on the calling thread.
     */
    override fun onFlow(implicitId: Int, flowBuffer: String?) {
        mCallBack.onFlow(implicitId, flowBuffer)
    }

    override fun onFlowCompleted(implicitId: Int) {
        mCallBack.onFlowCompleted(implicitId)
    }


    //解析JSON
    @Suppress("UNCHECKED_CAST")
    private fun parseResult(resultJson: String): ApiResult<T> {
        val mGson = GsonUtil.gson

        // ret is the fallback for every failure return. Code -1 marks that no code was read.
        val ret = ApiResult<Any>()
        ret.code = -1
        //解析任意类型数据
        if (type !is ParameterizedType) {
            val dataClass: Class<*>
            val apiResult: ApiResult<Any>
            try {
                dataClass = CallUtil.getClass(type, 0)
                // ret is reused as the envelope to fill. Only empty input yields null, which gives
                // "json is null".
                apiResult = parseApiResult(resultJson, ret as ApiResult<String>) as ApiResult<Any>? ?: run {
                    ret.msg = "json is null"
                    return ret as ApiResult<T>
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                ret.msg = e.message
                return ret as ApiResult<T>
            }

            try {
                // For a String target the data field's text is kept as is, so
                // {"code":0,"data":{"a":1}} gives data {"a":1}.
                if (dataClass == String::class.java) {
                    apiResult.data = apiResult.data?.toString()
                } else if (apiResult.data != null) {
                    apiResult.data = mGson.fromJson(apiResult.data.toString(), dataClass)
                } else {
                    // A missing data field only sets msg; the code read from the JSON is left
                    // unchanged.
                    apiResult.msg = "ApiResult's data is null"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                apiResult.msg = e.message
                return apiResult as ApiResult<T>
            }

            return apiResult as ApiResult<T>
        }
        // On the parameterized path the raw type must be ApiResult or a subclass, otherwise the
        // result is the code -1 fallback.
        val cls: Class<*> = type.rawType as Class<*>
        if (!ApiResult::class.java.isAssignableFrom(cls)) {
            ret.msg = "ApiResult.class.isAssignableFrom(cls) err!!"
            return ret as ApiResult<T>
        }
        val type1: Type = type.actualTypeArguments[0]
        val clazz = CallUtil.getClass(type1, 0)
        val clazz2 = CallUtil.getClass(type, 0)
        try {
            // When the first type argument resolves to String and type itself does not resolve to
            // a List, the whole body becomes data with code 0 and is not parsed.
            if (!List::class.java.isAssignableFrom(clazz2) && clazz == String::class.java) {
                ret.data = resultJson
                ret.code = 0
                return ret as ApiResult<T>
            }
            // Otherwise Gson reads the whole body into the full parameterized type, so code, msg
            // and data all come from the JSON.
            val fromJson =
                mGson.fromJson<Any>(resultJson, type)
                    ?: run {
                        ret.msg = "json is null"
                        return ret as ApiResult<T>
                    }

            return fromJson as ApiResult<T>
        } catch (e: Exception) {
            e.printStackTrace()
            ret.msg = e.message
            return ret as ApiResult<T>
        }
    }

    private fun parseApiResult(json: String, apiResult: ApiResult<String>): ApiResult<*>? {
        // Null or empty input returns null. Text that is not a JSON object makes the JSONObject
        // constructor throw JSONException.
        if (TextUtils.isEmpty(json)) {
            return null
        }
        val data = JSONObject(json)
        // Absent keys keep their preset values, so a body without "code" keeps -1.
        if (data.has("code")) {
            apiResult.code = data.getInt("code")
        }
        if (data.has("data")) {
            apiResult.data = data.getString("data")
        }
        if (data.has("msg")) {
            apiResult.msg = data.getString("msg")
        }
        return apiResult
    }


    //显示Toast
    private fun showShort(msg: String) {
        mHandle.post {
            // The Context is looked up lazily and cached in the companion for later toasts.
            if (mContext == null) {
                mContext = getApplicationByReflection()
            }
            try {
                if (mContext != null && !TextUtils.isEmpty(msg)) {
                    // Cancelling the previous toast makes a new message replace it instead of
                    // queuing behind it.
                    if (mToast != null) {
                        mToast!!.cancel()
                        mToast = null
                    }
                    if (mToast == null) {
                        mToast = Toast.makeText(mContext, msg, Toast.LENGTH_SHORT)
                        mToast?.setGravity(Gravity.CENTER, 0, 0)
                        mToast?.duration = Toast.LENGTH_SHORT
                        mToast?.show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun getApplicationByReflection(): Application? {
        return try {
            // Looks up the Application through hidden framework methods, trying a second class if
            // the first fails. If both fail it returns null and no toast is shown.
            Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Application
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication").invoke(null) as Application
            } catch (e1: Exception) {
                e1.printStackTrace()
                null
            }
        }
    }


    companion object {
        /**
         * Holds the Context statically; the annotation silences the lint warning about that.
         */
        @SuppressLint("StaticFieldLeak")
        internal var mContext: Context? = null

        internal var mToast: Toast? = null

        /**
         * All listeners share this Handler, and everything posted to it runs on the UI thread.
         */
        internal val mHandle = Handler(Looper.getMainLooper())
    }
}
