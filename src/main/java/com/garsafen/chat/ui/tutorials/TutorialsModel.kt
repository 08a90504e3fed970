/*
 * Requests the tutorial list with an HTTP POST carrying the common JSON parameters. It returns a
 * LiveData at once, and the callbacks post results to it later. Success posts the list, failure
 * shows a toast and posts null, and onCompleteOk posts an empty list.
 */
package com.garsafen.chat.ui.tutorials

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.utils.ToastUtils
import com.ixrivio.base.utils.logD
import com.gardevo.network.WZHttp
import com.gardevo.network.callback.HttpCallBack
import com.gardevo.network.exception.HttpResponseException
import com.garsafen.chat.bean.TutorialsBean

class TutorialsModel : BaseModel() {

    fun getTutorialsList(): MutableLiveData<List<TutorialsBean>?> {
        // A fresh LiveData for each call, so observers see only this request's results. postValue
        // keeps only the latest pending value, so if two posts land before the main thread runs,
        // observers get just the later one.
        val result = MutableLiveData<List<TutorialsBean>?>()
        val param = JsonUtils.getCommonParamJSONObject()

        WZHttp.post("https://kbd.example/keyboard/course/list").upJson(param.toString())
            .execute(object : HttpCallBack<List<TutorialsBean>>() {
                override fun onSuccess(data: List<TutorialsBean>?) {
                    // Null data posts nothing.
                    data?.let { result.postValue(it) }
                }

                override fun onError(error: HttpResponseException) {
                    logD("${error.code}${error.message}")
                    // Falls back to a default message when the error has no msg.
                    val errorMessage = error.msg ?: "数据出错，请稍后再试"
                    ToastUtils.showShort(errorMessage)
                    // Null is the failure signal that TutorialsActivity turns into its failure
                    // hint.
                    result.postValue(null)
                }

                override fun onCompleteOk() {
                    super.onCompleteOk()
                    result.postValue(ArrayList())
                }
            })

        return result
    }
}
