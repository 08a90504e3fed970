/*
 * Holds a Gson-decoded list of speech strings and a free count that defaults to 0.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class PolishBean(
    @SerializedName("speech")
    var speech: List<String>?,
    @SerializedName("free")
    var free: Int = 0,
) : BaseBean()
