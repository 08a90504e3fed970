/*
 * Gson-mapped record for one entry in a category, with text, image size, star rating and integer
 * flag fields, plus two booleans that have no @SerializedName. useCount turns useNum into a short
 * display string.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.NumberFormat

class CategoryInfoBean : BaseBean(), Serializable {
    @SerializedName("id")
    var id: Int = 0

    var isLoading: Boolean = false
    var isSelect: Boolean = false

    @SerializedName("xid")
    var xid: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("prompt")
    var prompt: String? = null

    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("theme")
    var theme: String? = null

    @SerializedName("emoji")
    var emoji: String? = null

    @SerializedName("category")
    var category: String? = null

    @SerializedName("weight")
    var weight: Int = 0

    @SerializedName("height")
    var height: Int = 0

    @SerializedName("star")
    var star: Float = 0f

    @SerializedName("width")
    var width: Int = 0

    /**
     * The JSON keys example_q and example_a fill question and answer.
     */
    @SerializedName("example_q")
    var question: String? = null

    @SerializedName("example_a")
    var answer: String? = null

    @SerializedName("is_exist")
    var isExist: Int = 0

    @SerializedName("is_hot")
    var isHot: Int = 0

    @SerializedName("is_new")
    var isNew: Int = 0

    @SerializedName("is_vip")
    var isVip: Int = 0

    @SerializedName("use_num")
    var useNum: Int = 0

    /**
     * 使用数量
     */
    fun useCount(): String {
        // At 10000 or more, useNum is divided by 10000 and formatted in the default locale with at
        // most one fraction digit, then "w" is appended. For example, 12345 gives 1.2w and 20000
        // gives 2w. Below 10000 the plain number is returned, so 9999 stays 9999.
        return if (useNum >= 10000) {
            val numberFormat = NumberFormat.getInstance()
            numberFormat.maximumFractionDigits = 1
            numberFormat.format(useNum / 10000.0) + "w"
        } else {
            useNum.toString()
        }
    }
}
