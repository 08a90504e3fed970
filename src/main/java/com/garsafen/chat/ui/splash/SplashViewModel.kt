/*
 * A thin layer that passes SplashActivity's calls to the SplashModel built in createModel.
 * preLoadData preloads only the course categories.
 */
package com.garsafen.chat.ui.splash

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.viewmodel.BaseViewModel

class SplashViewModel : BaseViewModel<SplashModel>() {


    /**
     * 取消注销
     */
    fun cancelCloseAccount(callback: (additionalCode: Int) -> Unit) = mModel.cancelCloseAccount(callback)

    fun getGlobalConfig(isNew:Int? = 0) : MutableLiveData<Int> {
        return mModel.getGlobalConfig(isNew)
    }

    fun preLoadData() {
        mModel.preLoadCourseData()
    }

    override fun createModel(): SplashModel {
        return SplashModel()
    }
}
