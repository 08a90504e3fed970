/*
 * Exposes screenshot category loading and image analysis by passing each call straight to
 * ScreenshotModel and returning the model's LiveData as is.
 */
package com.garsafen.chat.ui.screenshot.mode

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.viewmodel.BaseViewModel
import com.garsafen.chat.bean.ScreenShotAnalysisResultBean
import com.garsafen.chat.bean.ScreenShotCategoryBean

class ScreenshotViewModel : BaseViewModel<ScreenshotModel>() {
    fun loadCategory():MutableLiveData<java.util.ArrayList<ScreenShotCategoryBean>>{
        return mModel.loadCategory()
    }
    fun uploadPicAnalysis(imageUrl:String?,bean:ScreenShotCategoryBean):MutableLiveData<ScreenShotAnalysisResultBean>{
        return mModel.uploadPicAnalysis(imageUrl,bean)
    }
    /**
     * BaseViewModel uses this factory to supply mModel.
     */
    override fun createModel(): ScreenshotModel {
        return ScreenshotModel()
    }
}
