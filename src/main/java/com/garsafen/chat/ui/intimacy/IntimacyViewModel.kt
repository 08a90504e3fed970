/*
 * Turns UserInfoManage's callback calls into LiveData: each method makes a new MutableLiveData,
 * gives UserInfoManage a callback that posts its result there, and returns the LiveData at once.
 */
package com.garsafen.chat.ui.intimacy

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.model.BaseModel
import com.ixrivio.base.viewmodel.BaseViewModel
import com.ixrivio.swtkb.datasupply.UserInfoManage
import com.garsafen.chat.bean.IntimacyBean

/**
 * The intimacy bands and the user's chosen value, through UserInfoManage.
 */
class IntimacyViewModel : BaseViewModel<BaseModel>() {

    override fun createModel(): BaseModel {
        return BaseModel()
    }

    fun getIntimacyList(): MutableLiveData<List<IntimacyBean>?> {
        val data = MutableLiveData<List<IntimacyBean>?>()
        // postValue accepts the callback from any thread and delivers on the main thread; a null
        // list is posted as is.
        UserInfoManage.getIntimacyList { data.postValue(it) }
        return data
    }

    /** Posts 0 once saved. */
    fun modifyIntimacy(value: Int): MutableLiveData<Int?> {
        val data = MutableLiveData<Int?>()
        UserInfoManage.modifyIntimacy(value) { data.postValue(it) }
        return data
    }
}
