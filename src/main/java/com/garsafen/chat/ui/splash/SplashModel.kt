/*
 * Network calls for the splash screen. Each method builds the common JSON parameters, posts them
 * to one endpoint with WZHttp, and returns the result by callback, by LiveData or by writing into
 * GlobalConfig. getGlobalConfig returns a new LiveData for each call. The two preload methods
 * register their requests through addRequest and drop errors.
 */
package com.garsafen.chat.ui.splash

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.logD
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.gardevo.network.WZHttp
import com.gardevo.network.cache.model.CacheMode
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.garsafen.chat.bean.CategoryBean
import com.garsafen.chat.bean.GlobalConfigBean
import com.garsafen.chat.bean.TutorialsCategoryBean
import com.garsafen.chat.ui.settings.CloseAccountType
import org.json.JSONException
import org.json.JSONObject

class SplashModel : BaseModel() {

    //取消注销
    fun cancelCloseAccount(callback: (additionalCode: Int) -> Unit) {
        val param = JsonUtils.getCommonParamJSONObject()
        param.put("status",
            CloseAccountType.CANCEL_CLOSE_ACCOUNT.value)

        //请求接口
        val uploadUrl = "https://api.example/keyboard/user/logoff"
        WZHttp.post(uploadUrl)
            .upJson(param.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<String>() {
                // On an HTTP error only a toast is shown, and the callback is not invoked.
                override fun onError(e: HttpResponseException) {
                    logD("onError $e")
                    ToastUtils.showShort("注销失败,请重试！")
                }

                override fun onSuccess(bean: String?) {
                    logD("onSuccess: $bean")
                    // The callback gets 0 when the body's code field is 0, and -1 for any other
                    // code or when the field is missing.
                    val returnCode = JSONObject(bean ?: "").optInt("code", -1)
                    if (returnCode == 0) {
                        callback.invoke(0)
                    } else {
                        callback.invoke(-1)
                    }
                }
            })
    }

    /**
     * isNew is sent as is_new. The splash passes 1 while the user has not yet accepted the
     * agreement.
     */
    fun getGlobalConfig(isNew: Int? = 0): MutableLiveData<Int> {
        val configResultData: MutableLiveData<Int> = MutableLiveData()
        val param = JsonUtils.getCommonParamJSONObject()
        param.put("is_new", isNew)

        //请求接口
        val uploadUrl = "https://api.example/keyboard/common/config"
        WZHttp.post(uploadUrl)
            .upJson(param.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : HttpCallBack<GlobalConfigBean>() {
                override fun onError(e: HttpResponseException) {

                    // -1 is posted so that observers continue even when the config request fails.
                    configResultData.postValue(-1)
                    val errorMsg = StringBuilder()
                        .append(" error: ")
                        .append(e.msg)
                        .toString()
                }

                override fun onSuccess(configVean: GlobalConfigBean?) {
                    // A null body posts nothing, so observers of this LiveData receive no value in
                    // that case.
                    configVean?.let {
                        GlobalConfig.configBean = it
                        configResultData.postValue(1)
                        // The config is stored in GlobalConfig and is also saved to MMKV under
                        // key_mm_cache_global_config.
                        MMKVUtil.setInformation("key_mm_cache_global_config", it)
                    }
                }
            })
        return configResultData
    }

    @Throws(JSONException::class)
    fun preLoadCharacterData() {
        val param = JsonUtils.getCommonParamJSONObject()
        val gender = GlobalConfig.userBean?.extra?.gender
        param.put("gender", gender)
        // The persona list replaces GlobalConfig.characters on success, and errors are dropped.
        addRequest(
            WZHttp.post("https://api.example/keyboard/persona/info").upJson(param.toString())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : HttpCallBack<List<CategoryBean>>() {

                    override fun onCompleteOk() {
                        super.onCompleteOk()
                    }

                    override fun onSuccess(bean: List<CategoryBean>?) {
                        GlobalConfig.characters = bean
                    }

                    override fun onError(e: HttpResponseException) {
                    }
                })
        )
    }

    /**
     * Course categories go into GlobalConfig.courseBean. Unlike the other requests here, this one
     * sets no cache mode.
     */
    fun preLoadCourseData() {
        val param = JsonUtils.getCommonParamJSONObject()
        addRequest(
            WZHttp.post("https://api.example/keyboard/article/cat/list").upJson(param.toString())
                .execute(object : HttpCallBack<TutorialsCategoryBean>() {
                    override fun onSuccess(bean: TutorialsCategoryBean?) {
                        GlobalConfig.courseBean = bean
                    }

                    override fun onError(e: HttpResponseException) {
                    }
                })
        )
    }
}
