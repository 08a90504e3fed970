/*
 * Models one keyboard entry that Gson decodes from the id, name and emoji keys, plus isSelected
 * and isLoading flags that default to false and have no @SerializedName key.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class KeyboardInfoBean:BaseBean(),Serializable {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("emoji")
    var emoji: String ?= null

    var isSelected: Boolean = false

    var isLoading: Boolean = false

}
