/*
 * Gson-mapped screenshot category carrying two extra UI flags.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ScreenShotCategoryBean  : BaseBean(), Serializable {

    @SerializedName("emoji")
    var emoji: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("is_hot")
    var isHot: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("weight")
    var weight: Int = 0

    /**
     * Has no SerializedName, so Gson matches this field and isAddType by their names; both default
     * to false.
     */
    var isSelected = false

    /**
     * 是否是添加的类型
     */
    var isAddType = false
}
