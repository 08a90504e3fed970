/*
 * Gson-mapped search payload holding a list of ranked CategoryInfoBean entries and a list of
 * hot-word strings.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

class CharacterSearchBean : BaseBean() {
    @SerializedName("hot_ranks")
    var hotRanks: List<CategoryInfoBean>? = null

    @SerializedName("hot_words")
    var hotWords: List<String>? = null
}
