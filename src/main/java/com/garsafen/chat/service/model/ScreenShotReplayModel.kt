/*
 * Sends a screenshot to an analysis endpoint, either as an uploaded local file or as an image url,
 * together with a category id and user and device fields, and hands the parsed result to the
 * caller. uploadPicAnalysis runs its guards (category, login, no request in flight, something to
 * send, repeated url, free quota) before it shows a loading overlay and fires the request. The
 * listener clears the busy flag, hides the overlay and passes the response to
 * handleAnalysisResult, which either invokes the callback or shows a toast. The uploading,
 * lastImagePath and lastImageUrl fields carry state from one call to the next.
 */
package com.garsafen.chat.service.model

import android.content.Context
import android.view.View
import com.ixrivio.base.analysis.AnalysisHelp
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.GsonUtil
import com.ixrivio.base.utils.appVersionCode
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.packageName
import com.ixrivio.base.view.rounded.RoundedFrameLayout
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.gardevo.network.Response
import com.gardevo.network.VolleyHttp
import com.gardevo.network.entity.FileUploadEntity
import com.gardevo.network.error.ResponseError
import com.gardevo.network.request.MultipartRequest
import com.garsafen.chat.bean.ScreenShotAnalysisResultBean
import com.garsafen.chat.bean.ScreenShotCategoryBean
import com.garsafen.chat.service.InputService
import com.garsafen.chat.utils.PAGUtil
import com.valmetia.imemodule.keyboard.InputView
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.libpag.PAGView

class ScreenShotReplayModel(
    private val context:Context,
    private val inputService: InputService,
    private val kbView:InputView,
    private val flLoading:RoundedFrameLayout,
    private val pagLoading: PAGView
) {


    /**
     * Set just before a request runs and cleared in both listener callbacks; while it is set,
     * calls return at once, so each instance has at most one request in flight.
     */
    private var uploading:Boolean = false
    /**
     * Local path of the latest screenshot passed in, reused when a call supplies neither a path
     * nor a url.
     */
    private var lastImagePath:String? = null
    /**
     * Url of the last call that succeeded, compared with the next call's url to drop repeats.
     */
    private var lastImageUrl:String? = null
    private var uploadRequest:MultipartRequest? = null


    fun uploadPicAnalysis(
        imagePathSource:String?,
        imageUrl: String?,
        isClick:Boolean = false,
        bean: ScreenShotCategoryBean? = null,
        resultCallback:((bean: ScreenShotAnalysisResultBean)-> Unit)
    ) {
        var uploadImageUrl = imageUrl
        if(bean == null){
            return
        }
        if(GlobalConfig.checkLoginIntercept(context)){
            return
        }
        if(uploading){
            return
        }
        // Falls back to the last local screenshot when neither a path nor a url is given
        var searchUrlOrPath:String? = lastImagePath
        // When either argument is non-blank, lastImagePath is overwritten with imagePathSource
        // even if that is null, so a url-only call clears the remembered path.
        if(!imagePathSource.isNullOrBlank()
            || !imageUrl.isNullOrBlank()){
            lastImagePath = imagePathSource
            searchUrlOrPath = imagePathSource
        }
        var entity:FileUploadEntity? = null
        // A local file wins: it is attached as the multipart part named file and img is emptied,
        // so the server never gets both a file and a url.
        if(!searchUrlOrPath.isNullOrBlank()) {
            val file = File(searchUrlOrPath)
            entity = FileUploadEntity()
            entity.mName = "file"
            entity.mFileName = file.name
            entity.mFile = file
            uploadImageUrl = ""
        }

        if(entity == null
            && uploadImageUrl.isNullOrBlank()){
            uploading = false
            return
        }


        // Example: an automatic call with a null path and url u, after a successful request for u,
        // returns here, while a click with the same url goes through.
        if (!isClick && imagePathSource == null && lastImageUrl == imageUrl) return

        // Non-VIP users with a null or non-positive free count get a toast whose callback opens
        // the VIP view, and no request is sent.
        if (!GlobalConfig.isVip
            && (GlobalConfig.userBean?.screenShotFree ?: 0) <= 0
        ) {
            inputService.showToast("您的免费次数已用完", callback = {
                inputService.showVipView()
            })
            uploading = false
            return
        }
        showLoading()
        uploading = true
        TraceManager.trace(
            "截图帮回键盘页面",
            "截图帮回人设请求",
            true,
            bean.name)
        val formData = HashMap<String, Any?>()
        formData["id"] = bean.id
        formData["img"] = uploadImageUrl
        formData["user_id"] = GlobalConfig.userBean?.userId
        formData["user_xid"] = GlobalConfig.userBean?.userXid
        formData["device_id"] = JsonUtils.getDevicesId()
        formData["package_name"] = packageName
        formData["version_code"] = appVersionCode
        formData["os"] = "android"
        formData["channel"] = AnalysisHelp.getCurChannel()

        uploadRequest = MultipartRequest(
            "https://chat-api.example/keyboard/screenshot/speech",
            formData,
            false,
            entity,
            object : Response.FileUploadListener {
                override fun onError(error: ResponseError?) {
                    uploading = false
                    hideLoading()
                    logD("onError : ")
                    inputService.showToast("请求失败，请稍后重试")
                }
                // lastImageUrl is stored only on success, so the same automatic call can retry a
                // url whose request failed.
                override fun onSuccess(imageJson: String?) {
                    uploading = false
                    lastImageUrl = imageUrl
                    hideLoading()

                    handleAnalysisResult(imageJson, bean.name ?: ""){ it: ScreenShotAnalysisResultBean ->
                        resultCallback.invoke(it)
                    }
                }
            })

        VolleyHttp.Builder()
            .readTimeout(25L, TimeUnit.SECONDS)
            .build().execute(uploadRequest)
    }



    /**
     * optInt yields 0 when code is absent, so such a response counts as success. On success the
     * data string is parsed into the result bean, and a null parse makes the !! throw, which the
     * outer catch turns into the parse-failure toast.
     */
    private fun handleAnalysisResult(
        resultJson: String?,
        categoryName: String,
        resultCallback:((bean: ScreenShotAnalysisResultBean)-> Unit)
    ) {
        if (resultJson == null || resultJson.isBlank()) {
            inputService.showToast("解析失败")
            return
        }
        try {
            val json = JSONObject(resultJson)
            val code = json.optInt("code")
            if (code == 0) {
                TraceManager.trace(
                    "截图帮回键盘页面",
                    "截图帮回人设答复",
                    true,
                    categoryName
                )
                val data = json.optString("data")
                val bean = GsonUtil.gson
                    .fromJson(data, ScreenShotAnalysisResultBean::class.java)
                resultCallback.invoke(bean!!)
                return
            }

            var msg = ""
            try {
                msg = json.optString("msg")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This fallback text only reaches the 201 and 202 branch, because the else branch
            // reads msg again from the JSON.
            if(msg.isNullOrBlank()){
                msg = "您的会员已到期，可进行续订会员继续使用"
            }
            when (code) {
                201,
                202 -> {
                    inputService.showToast(msg, callback = {
                        inputService.showVipView()
                    })
                }
                // 1009 shows no message
                1009 -> {
                }
                else -> {
                    msg = json.optString("msg")
                    inputService.showToast(msg)
                }
            }
        } catch (e: Exception) {
            inputService.showToast("解析失败")
        }
    }

    /**
     * Shows the overlay and starts the PAG animation; hideLoading undoes both and is called from
     * both listener callbacks.
     */
    private fun showLoading(){
        flLoading.visibility = View.VISIBLE
        PAGUtil.loading(pagLoading)
    }

    private fun hideLoading(){
        flLoading.visibility = View.GONE
        PAGUtil.clean(pagLoading)
    }
}
