/*
 * Each method builds a parameter map and calls the post or load helper, which adds the common
 * params and posts JSON; results come back on a fresh MutableLiveData through postValue, so
 * observers get them on the main thread. Paged lists go through loadPage, which keeps a failed
 * request (null) apart from one that returned no items (empty list).
 */
package com.garsafen.chat.ui.course

import androidx.lifecycle.MutableLiveData
import com.ixrivio.base.const_.HTTP_ARTICLE_DETAIL
import com.ixrivio.base.const_.HTTP_ARTICLE_PAGE_TURN
import com.ixrivio.base.const_.HTTP_COLLECT_ARTICLE
import com.ixrivio.base.const_.HTTP_LIKE_ARTICLE
import com.ixrivio.base.const_.HTTP_MINE_COL
import com.ixrivio.base.const_.HTTP_MINE_LIKE
import com.ixrivio.base.const_.HTTP_SEARCH_CONFIG
import com.ixrivio.base.const_.HTTP_SEARCH_INFO
import com.ixrivio.base.const_.HTTP_TUTORIALS_CATEGORY
import com.ixrivio.base.const_.HTTP_TUTORIALS_CATEGORY_UPD
import com.ixrivio.base.const_.HTTP_TUTORIALS_CONFIG
import com.ixrivio.base.const_.HTTP_TUTORIALS_INFO
import com.ixrivio.base.model.BaseModel
import com.garsafen.chat.bean.TutorialsCategoryBean
import com.garsafen.chat.bean.TutorialsConfigBean
import com.garsafen.chat.bean.TutorialsViewPageBean
import com.garsafen.chat.extend.load
import com.garsafen.chat.extend.post
import org.json.JSONArray

/**
 * The course requests: channels, feeds, search, articles and their likes and collections. Each
 * call returns a new LiveData; null means the request failed.
 */
class CourseModel : BaseModel() {

    /**
     * A null id is left out of the body, since JSONObject.put with a null value removes the key.
     */
    fun getArticleDetail(id: Int?) = load<TutorialsViewPageBean>(HTTP_ARTICLE_DETAIL, mapOf("id" to id))

    /** The article before ("pre") or after ("next") curId, with the result code: 208 when there is none. */
    fun pageTurn(curId: Int?, action: String, sameType: Boolean): MutableLiveData<Pair<Int, TutorialsViewPageBean?>> {
        val data = MutableLiveData<Pair<Int, TutorialsViewPageBean?>>()
        // post rather than load, so the code survives next to the bean; code 0 with no body gives
        // (0, null).
        post<TutorialsViewPageBean>(HTTP_ARTICLE_PAGE_TURN, mapOf("id" to curId, "action" to action, "same_type" to sameType)) { code, bean ->
            data.postValue(Pair(code, bean))
        }
        return data
    }

    fun likeArticle(id: Int?) = load<TutorialsViewPageBean>(HTTP_LIKE_ARTICLE, mapOf("id" to id))

    fun collectArticle(id: Int?) = load<TutorialsViewPageBean>(HTTP_COLLECT_ARTICLE, mapOf("id" to id))

    /** A page of a channel's feed; an empty body is an empty page. */
    fun getTutorialsPageData(category: String?, page: Int, size: Int) =
        loadPage(HTTP_TUTORIALS_INFO, mapOf("category" to category, "page" to page, "size" to size))

    /**
     * isCollect true reads the collections list, false the likes list; both take the same paging
     * params.
     */
    fun mineCollectArticle(isCollect: Boolean, page: Int, size: Int) =
        loadPage(if (isCollect) HTTP_MINE_COL else HTTP_MINE_LIKE, mapOf("page" to page, "size" to size))

    fun searchResult(keyword: String?, page: Int, size: Int) =
        loadPage(HTTP_SEARCH_INFO, mapOf("keyword" to keyword, "page" to page, "size" to size))

    private fun loadPage(url: String, params: Map<String, Any?>): MutableLiveData<MutableList<TutorialsViewPageBean>?> {
        val data = MutableLiveData<MutableList<TutorialsViewPageBean>?>()
        // Code 0 with no list, as from onCompleteOk, becomes an empty list; any other code posts
        // null. E.g. (0, null) gives [], (500, null) gives null.
        post<MutableList<TutorialsViewPageBean>>(url, params) { code, list ->
            data.postValue(if (code == 0) list ?: ArrayList() else null)
        }
        return data
    }

    fun tutorialsConfig() = load<TutorialsConfigBean>(HTTP_TUTORIALS_CONFIG)

    fun searchConfig() = load<TutorialsConfigBean>(HTTP_SEARCH_CONFIG)

    fun getTutorialsCategory() = load<TutorialsCategoryBean>(HTTP_TUTORIALS_CATEGORY)

    /**
     * ids is wrapped in a JSONArray so the body carries it as a JSON array.
     */
    fun updateCategory(ids: List<Int>) = load<TutorialsCategoryBean>(HTTP_TUTORIALS_CATEGORY_UPD, mapOf("ids" to JSONArray(ids)))
}
