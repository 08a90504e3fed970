/*
 * Delegates the guide screens' user-setup calls to a GuideModel and hands back the LiveData that
 * the model returns. No method adds logic of its own. Note that skipSetInfo takes age, zodiac and
 * birthday in a different order from getCreateUserInfo.
 */
package com.garsafen.chat.ui.guide

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.CategoryInfoBean
import com.garsafen.chat.bean.UserBean
import org.json.JSONException

class GuideViewModel : BaseViewModel<GuideModel>() {
    @Throws(JSONException::class)
    fun getTraitList(gender: String?): MutableLiveData<List<CategoryInfoBean>> {
        return mModel.getTraitList(gender);
    }

    fun modifyUserExtras(gender: String?, birthday: String?, age: Int?, zodiac: String?): MutableLiveData<Int> {
        return mModel.modifyUserExtras(gender, birthday, age, zodiac)
    }

    fun getCreateUserInfo(gender: String?, birthday: String?, age: Int?, zodiac: String?, trait: String?, ids: IntArray?): MutableLiveData<UserBean> {
        return mModel.getCreateUserInfo(gender, birthday, age, zodiac, trait, ids)
    }

    @Throws(JSONException::class)
    fun skipSetInfo(gender: String?, age: Int?, zodiac: String?, birthday: String?, trait: String?, ids: IntArray?): MutableLiveData<Int> {
        return mModel.skipSetInfo(gender, age, zodiac, birthday, trait, ids)
    }


    /**
     * This supplies the GuideModel instance that every forwarding method reaches through mModel.
     */
    override fun createModel(): GuideModel {
        return GuideModel()
    }
}
