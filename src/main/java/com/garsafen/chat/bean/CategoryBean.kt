/*
 * Gson-mapped category record that holds a category string, its list of CategoryInfoBean entries,
 * and integer hot, new and display-order values.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CategoryBean : BaseBean(), Serializable {
    @SerializedName("category")
    var category: String? = null

    @SerializedName("info")
    var info: List<CategoryInfoBean>? = null

    @SerializedName("is_hot")
    var isHot: Int = 0

    @SerializedName("is_new")
    var isNew: Int = 0

    @SerializedName("show_order")
    var showOrder: Int = 0

    var isSelected: Boolean = false
}
