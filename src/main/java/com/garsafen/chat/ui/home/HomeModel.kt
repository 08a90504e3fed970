/*
 * Sends three POST requests to the keyboard API, each built from the shared common-parameter JSON
 * plus its own fields. Each method creates a fresh MutableLiveData, returns it at once and fills
 * it later from the HTTP callback with postValue, so observers see nothing until the response
 * arrives. Failures become sentinel values: 1 for an add, null for the persona list and the home
 * data.
 */
package com.garsafen.chat.ui.home

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.gardevo.network.WZHttp
import com.gardevo.network.cache.model.CacheMode
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.bean.HomeBean

class HomeModel : BaseModel() {

    /**
     * Posts 0 when the add succeeds and 1 when it fails; a toast is shown in both cases.
     */
    fun addToKeyboard(id: Int): MutableLiveData<Int?> {

        val data = MutableLiveData<Int?>()

        val jsonObject = JsonUtils.getCommonParamJSONObject()

        jsonObject.put("id", id)

        jsonObject.put("gender", GlobalConfig.getUserBean()?.extra?.gender)

        // NO_CACHE makes every add go to the network, so a stale cached reply can never report
        // success.
        val postRequest =    WZHttp.post("https://keyboard-api.example/keyboard/user/keyboard/add")
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)

        addRequest(
            postRequest.execute(object : HttpCallBack<Int>() {
                override fun onSuccess(bean: Int) {
                    // Reloads the user's keyboard info so the newly added item appears.
                    UserInfoManage.getKeyboardInfo()
                    data.postValue(0)
                    ToastUtils.showShort("添加成功")
                }

                // Does the same three things as onSuccess: refreshes keyboard info, posts 0 and
                // shows the success toast.
                override fun onCompleteOk() {
                    super.onCompleteOk()
                    UserInfoManage.getKeyboardInfo()
                    data.postValue(0)
                    ToastUtils.showShort("添加成功")
                }

                override fun onError(e: HttpResponseException) {
                    logD(e.code.toString() + e.message)
                    data.postValue(1)
                    // Shows the server's message when it has one, otherwise a generic retry
                    // message.
                    ToastUtils.showShort(e.msg ?: "数据出错，请稍后重试")

                }
            })
        )
        return data
    }

    fun characterHotList(): MutableLiveData<List<CategoryInfoBean?>?> {

        val data = MutableLiveData<List<CategoryInfoBean?>?>()

        val jsonObject = JsonUtils.getCommonParamJSONObject()

        WZHttp.post("https://keyboard-api.example/keyboard/persona/hot/list")
            .upJson(jsonObject.toString())
            .execute(object : HttpCallBack<List<CategoryInfoBean?>?>() {
                override fun onSuccess(bean: List<CategoryInfoBean?>?) {
                    data.postValue(bean)
                }

                override fun onError(e: HttpResponseException) {
                    // A failure posts null, the same value a successful reply with a null body
                    // would post.
                    data.postValue(null)
                }
            })

        return data
    }

    /**
     * installedAlipay is sent unchanged as is_install_alipay; resultCallback, if given, runs after
     * the LiveData is posted on both success and error.
     */
    fun getHomeData(
        installedAlipay: Int,
        resultCallback: (() -> Unit)? = null
    ): MutableLiveData<HomeBean?> {
        val data = MutableLiveData<HomeBean?>()
        val jsonObject = JsonUtils.getCommonParamJSONObject()

        jsonObject.put("gender", GlobalConfig.getUserBean()?.extra?.gender)
        jsonObject.put("is_install_alipay", installedAlipay)

        jsonObject.put(
            "app_start_num",
            GlobalConfig.getEventSingleTimes("key_mm_launcher_times")
        )
        WZHttp.post("https://keyboard-api.example/keyboard/home/info")
            .upJson(jsonObject.toString())
            .execute(object : HttpCallBack<HomeBean?>() {
                override fun onSuccess(bean: HomeBean?) {
                    // The bean is cached globally before it is posted, so code reading
                    // GlobalConfig sees it by the time observers fire; an error leaves the
                    // previously cached bean in place.
                    GlobalConfig.setHomeBean(bean)
                    data.postValue(bean)
                    resultCallback?.invoke()
                }

                override fun onError(e: HttpResponseException) {
                    data.postValue(null)
                    resultCallback?.invoke()
                }
            })
        return data
    }
}
