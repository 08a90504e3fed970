/*
 * Gson-mapped tutorial configuration holding three optional lists: hot words, search entries and
 * rank entries, each left null when its key is missing.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TutorialsConfigBean : BaseBean(), Serializable {

    @SerializedName("hot_words")
    var hotWords: List<String>? = null

    @SerializedName("hot_search")
    var hotSearch: List<TutorialSearchBean>? = null

    @SerializedName("hot_ranks")
    var hotRanks: List<SearchRankBean>? = null

    /**
     * Maps the JSON keys img to imageUrl and word to title; unlike the outer class, it does not
     * declare Serializable itself.
     */
    class TutorialSearchBean : BaseBean() {

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("img")
        var imageUrl: String? = null

        @SerializedName("word")
        var title: String? = null
    }
}
