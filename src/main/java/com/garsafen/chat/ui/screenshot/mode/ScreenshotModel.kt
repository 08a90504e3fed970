/*
 * loadCategory uses the shared post helper, while uploadPicAnalysis builds a multipart request by
 * hand: a local image becomes the file part, a remote one goes as the img field, and user, device
 * and app fields go with it. The request is registered through addRequest and run by its own
 * Volley client; parseResult turns the reply body into a result bean whose code the caller checks.
 */
package com.garsafen.chat.ui.screenshot.mode

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.analysis.AnalysisHelp
import com.ixrivio.base.const_.HTTP_SCREEN_SHOT_ANALYSE
import com.ixrivio.base.const_.HTTP_SCREEN_SHOT_CATEGORY
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.GsonUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.appVersionCode
import com.ixrivio.base.utils.packageName
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.gardevo.network.Response
import com.gardevo.network.VolleyHttp
import com.gardevo.network.entity.FileUploadEntity
import com.gardevo.network.error.ResponseError
import com.gardevo.network.request.MultipartRequest
import com.garsafen.chat.bean.ScreenShotAnalysisResultBean
import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.garsafen.chat.extend.post
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * The screenshot analysis of the app: the scene categories, and the replies read from a
 * screenshot sent as a file, or as its URL once uploaded.
 */
class ScreenshotModel : BaseModel() {

    /** The categories; an empty list when the request fails. */
    fun loadCategory(): MutableLiveData<ArrayList<ScreenShotCategoryBean>> {
        val data = MutableLiveData<ArrayList<ScreenShotCategoryBean>>()
        // The code is dropped, so a failed request and an empty reply post the same [].
        post<ArrayList<ScreenShotCategoryBean>>(HTTP_SCREEN_SHOT_CATEGORY, emptyMap()) { _, list ->
            data.postValue(list ?: ArrayList())
        }
        return data
    }

    /**
     * imageUrl is an http URL or a local path. The result carries code 0 on success, else the
     * server's code (201 no free uses, 202 VIP expired) or -1.
     */
    fun uploadPicAnalysis(imageUrl: String?, bean: ScreenShotCategoryBean): MutableLiveData<ScreenShotAnalysisResultBean> {
        val data = MutableLiveData<ScreenShotAnalysisResultBean>()
        // Remote means the string contains "http" anywhere; null gives false instead of throwing.
        val isRemote = imageUrl?.contains("http") == true
        // A local path becomes the part named "file", sent under the file's own name.
        val entity = if (isRemote || imageUrl.isNullOrBlank()) null else FileUploadEntity().apply {
            mFile = File(imageUrl)
            mName = "file"
            mFileName = mFile!!.name
        }
        val formData = hashMapOf<String, Any?>(
            "id" to bean.id,
            "img" to if (isRemote) imageUrl else "",
            "user_id" to GlobalConfig.userBean?.userId,
            "user_xid" to GlobalConfig.userBean?.userXid,
            "device_id" to JsonUtils.getDevicesId(),
            "package_name" to packageName,
            "version_code" to appVersionCode,
            "os" to "android",
            "channel" to AnalysisHelp.getCurChannel(),
        )
        val request = MultipartRequest(HTTP_SCREEN_SHOT_ANALYSE, formData, false, entity, object : Response.FileUploadListener {
            override fun onError(error: ResponseError?) {
                // Network failures skip parseResult, so no toast shows for them.
                data.postValue(ScreenShotAnalysisResultBean(null))
            }

            override fun onSuccess(result: String?) {
                data.postValue(parseResult(result))
            }
        })
        addRequest(request)
        VolleyHttp.Builder().readTimeout(25L, TimeUnit.SECONDS).build().execute(request)
        return data
    }

    private fun parseResult(result: String?): ScreenShotAnalysisResultBean = try {
        // A null body becomes "", which JSONObject rejects, so it lands in the catch.
        val json = JSONObject(result ?: "")
        // A body without code reads as -1 and takes the failure path.
        val code = json.optInt("code", -1)
        if (code == 0) {
            // If data is missing, optString gives "" and Gson returns null, so apply throws and
            // the catch returns an empty bean.
            GsonUtil.gson.fromJson(json.optString("data"), ScreenShotAnalysisResultBean::class.java).apply { this.code = 0 }
        } else {
            val msg = json.optString("msg")
            // Only a non-blank message toasts; the bean keeps code and msg either way.
            if (msg.isNotBlank()) ToastUtils.showShort(msg)
            ScreenShotAnalysisResultBean(null, code = code, message = msg)
        }
    } catch (e: Exception) {
        ScreenShotAnalysisResultBean(null)
    }
}
