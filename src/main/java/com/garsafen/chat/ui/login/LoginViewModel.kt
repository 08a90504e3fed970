package com.garsafen.chat.ui.login

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.HTTP_GET_VERIFY_CODE
import com.ixrivio.base.const_.HTTP_LOGIN_MOBILE
import com.ixrivio.base.const_.HTTP_LOGIN_MOBILE_OAUTH
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.garsafen.chat.bean.UserBean
import com.garsafen.chat.extend.load
import com.garsafen.chat.extend.post

/**
 * Sign-in by phone: the code, the login with it (which binds the phone when already signed in),
 * and the one-click login by carrier token. A failed request posts null and shows why.
 */
class LoginViewModel : BaseViewModel<BaseModel>() {

    override fun createModel(): BaseModel {
        return BaseModel()
    }

    /** Posts 0 once the code is sent. */
    fun getVerifyCode(mobile: String): MutableLiveData<Int?> {
        val data = MutableLiveData<Int?>()
        mModel.post<Any>(HTTP_GET_VERIFY_CODE, mapOf("mobile" to mobile), true) { code, _ -> data.postValue(code) }
        return data
    }

    fun loginOfMobile(mobile: String, code: String) = mobileLogin(mobile, code)

    fun bindPhone(mobile: String, code: String) = mobileLogin(mobile, code)

    private fun mobileLogin(mobile: String, code: String) =
        mModel.load<UserBean>(HTTP_LOGIN_MOBILE, mapOf("mobile" to mobile, "code" to code), true)

    /** The user is kept here, since the caller goes straight on. */
    fun oauthLogin(token: String): MutableLiveData<UserBean?> {
        val data = MutableLiveData<UserBean?>()
        mModel.post<UserBean>(HTTP_LOGIN_MOBILE_OAUTH, mapOf("token" to token), true) { _, user ->
            user?.let { UserInfoManage.cacheUserInfo(it) }
            data.postValue(user)
        }
        return data
    }
}
