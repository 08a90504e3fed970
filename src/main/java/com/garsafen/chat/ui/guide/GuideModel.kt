/*
 * Holds the network calls behind the new-user guide flow. Each method builds the shared common
 * JSON params, adds its own fields, and posts them through WZHttp. It returns a fresh
 * MutableLiveData at once and fills it later from the HTTP callback with postValue. On success,
 * the profile-changing calls store the returned UserBean through UserInfoManage, and two of them
 * also call getKeyboardInfo. Callers must observe the returned LiveData to learn the outcome.
 */
package com.garsafen.chat.ui.guide

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.ixrivio.swtkb.datasupply.GlobalConfig
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.gardevo.network.WZHttp
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.bean.UserBean
import org.json.JSONArray

class GuideModel : BaseModel() {

    /**
     * Posts null on error, so observers must treat a null list as failure rather than as an empty
     * result.
     */
    fun getTraitList(gender: String?): MutableLiveData<List<CategoryInfoBean>> {
        val data: MutableLiveData<List<CategoryInfoBean>> = MutableLiveData()
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("gender", gender)
        WZHttp.post("https://api.example/keyboard/feature/list")
                .upJson(params.toString())
                .execute(object : HttpCallBack<List<CategoryInfoBean>>() {
                    override fun onError(e: HttpResponseException) {
                        logD("${e.code}${e.message}")
                        data.postValue(null)
                    }

                    override fun onSuccess(result: List<CategoryInfoBean>?) {
                        data.postValue(result)
                    }
                })
        return data
    }

    /**
     * Reports 0 for success and 1 for an error. A successful response with a null body posts
     * nothing, so the observer gets no value in that case.
     */
    fun skipSetInfo(gender: String?, age: Int?, zodiac: String?, birthday: String?,trait: String?, ids: IntArray?): MutableLiveData<Int> {
        val data: MutableLiveData<Int> = MutableLiveData()
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("gender", gender)
        params.put("birthday",birthday)
        // An age of 0 leaves the key out. A null age also ends up absent, because JSONObject.put
        // with a null value removes the mapping.
        if (age != 0){
            params.put("age", age)
        }
        params.put("star_sign", zodiac)
        params.put("feature", trait)
        val jsonArray = JSONArray()
        // A null ids array still sends an empty JSON array under "ids".
        ids?.forEach {
            jsonArray.put(it)
        }
        params.put("ids",jsonArray)
        WZHttp.post("https://api.example/keyboard/user/skip")
            .upJson(params.toString())
            .execute(object : HttpCallBack<UserBean>(){
                override fun onError(e: HttpResponseException) {
                    ToastUtils.showShort(e.msg?:"数据出错，请稍后重试")
                    data.postValue(1)
                }

                override fun onSuccess(result: UserBean?) {
                    // The user is cached before getKeyboardInfo is called, and both happen before
                    // 0 is posted, so observers see the cached user.
                    result?.run {
                        UserInfoManage.cacheUserInfo(this)
                        UserInfoManage.getKeyboardInfo()
                        data.postValue(0)
                    }
                }
            })
        return data
    }

    /**
     * 创建虚拟用户
     */
    fun getCreateUserInfo(gender: String?, birthday: String?,age: Int?, zodiac: String?,trait: String?, ids: IntArray?): MutableLiveData<UserBean> {
        // Posts the created UserBean, or null on error. A successful call with a null body also
        // posts null.
        val data: MutableLiveData<UserBean> = MutableLiveData()
        val params = JsonUtils.getCommonParamJSONObject()
        // A null or blank gender is replaced with a fixed default value, so the request always
        // carries a gender.
        params.put("gender", if (gender.isNullOrBlank()) "男" else gender)
        params.put("birthday",birthday)
        // Unlike skipSetInfo, an age of 0 is sent as is here.
        params.put("age", age)
        params.put("star_sign", zodiac)
        params.put("feature", trait)
        val jsonArray = JSONArray()
        ids?.forEach {
            jsonArray.put(it)
        }
        params.put("ids",jsonArray)

        WZHttp.post("https://api.example/keyboard/user/preset/v2")
                .upJson(params.toString())
                .execute(object : HttpCallBack<UserBean>() {
                    override fun onError(e: HttpResponseException) {
                        ToastUtils.showShort(e.msg ?:"数据出错，请稍后重试")
                        data.postValue(null)
                    }

                    override fun onSuccess(result: UserBean?) {
                        result?.let{
                            UserInfoManage.cacheUserInfo(it)
                        }
                        data.postValue(result)
                    }
                })
        return data
    }

    /**
     * 修改用户扩展信息
     */
    fun modifyUserExtras(gender: String?, birthday: String?,age: Int?, zodiac: String?): MutableLiveData<Int> {
        // Uses the same 0 for success and 1 for error codes as skipSetInfo. A null success body
        // likewise posts nothing.
        val data: MutableLiveData<Int> = MutableLiveData()
        val params = JsonUtils.getCommonParamJSONObject()
        params.put("gender", gender)
        params.put("birthday",birthday)
        params.put("age", age)
        params.put("star_sign", zodiac)
        // Feature is not a parameter here. It is copied from the globally cached user, so the
        // update resends the current value instead of dropping it. If no user is cached, the key
        // is absent.
        params.put("feature", GlobalConfig.userBean?.extra?.feature)
        WZHttp.post("https://api.example/keyboard/user/preset/upd")
                .upJson(params.toString())
                .execute(object : HttpCallBack<UserBean>() {
                    override fun onError(e: HttpResponseException) {
                        ToastUtils.showShort(e.msg ?:"数据出错，请稍后重试")
                        data.postValue(1)
                    }

                    override fun onSuccess(result: UserBean?) {
                        result?.let{
                            UserInfoManage.run {
                                cacheUserInfo(it)
                                getKeyboardInfo()
                            }
                            data.postValue(0)
                        }
                    }
                })
        return data
    }
}
