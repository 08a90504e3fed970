/*
 * Forwards each course call to the CourseModel from createModel, keeping no state of its own;
 * every method and the tutorialsData getter return the model's new LiveData, so a caller must
 * observe the returned object each time.
 */
package com.garsafen.chat.ui.course

import com.ixrivio.base.viewmodel.BaseViewModel

class CourseViewModel : BaseViewModel<CourseModel>() {

    override fun createModel(): CourseModel {
        return CourseModel()
    }

    /** Each read asks the server again, so observing it anew retries. */
    val tutorialsData
        get() = mModel.getTutorialsCategory()

    fun getArticleDetail(id: Int?) = mModel.getArticleDetail(id)

    fun pageTurn(curId: Int?, action: String, sameType: Boolean) = mModel.pageTurn(curId, action, sameType)

    fun likeArticle(id: Int?) = mModel.likeArticle(id)

    fun collectArticle(id: Int?) = mModel.collectArticle(id)

    fun getTutorialsPageData(category: String?, page: Int, size: Int) = mModel.getTutorialsPageData(category, page, size)

    /**
     * isCollect true lists collections, false likes, each paged by page and size.
     */
    fun mineCollectArticle(isCollect: Boolean, page: Int, size: Int) = mModel.mineCollectArticle(isCollect, page, size)

    fun searchResult(keyword: String?, page: Int, size: Int) = mModel.searchResult(keyword, page, size)

    fun tutorialsConfig() = mModel.tutorialsConfig()

    fun searchConfig() = mModel.searchConfig()

    fun updateCategory(ids: List<Int>) = mModel.updateCategory(ids)
}
