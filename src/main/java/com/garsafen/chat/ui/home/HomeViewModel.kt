/*
 * Exposes HomeModel's three requests to the UI by delegating each call to mModel, which
 * createModel supplies. getHomeData passes no completion callback, so only the returned LiveData
 * reports the result.
 */
package com.garsafen.chat.ui.home

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.bean.HomeBean

class HomeViewModel : BaseViewModel<HomeModel>() {

    override fun createModel(): HomeModel {
        return HomeModel()
    }


    fun addToKeyboard(id: Int):MutableLiveData<Int?>{
        return mModel.addToKeyboard(id)
    }

    fun characterHotList(): MutableLiveData<List<CategoryInfoBean?>?> {
        return mModel.characterHotList()
    }

    fun getHomeData(installedAlipay: Int): MutableLiveData<HomeBean?> {
        return mModel.getHomeData(installedAlipay)
    }
}
