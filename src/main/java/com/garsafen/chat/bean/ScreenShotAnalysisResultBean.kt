/*
 * Gson-mapped screenshot analysis result; code and message lack SerializedName, so Gson matches
 * them by their field names.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScreenShotAnalysisResultBean (
    @SerializedName("speech")
    var speech: List<String>?,
    @SerializedName("free")
    var free: Int = 0,
    @SerializedName("img")
    var imgUrl: String? = null,
    var code: Int = -1,
    var message: String? = null,
    @SerializedName("is_show")
    var isShow: Boolean = false,

    ) : BaseBean(), Serializable {

    /**
     * Declared in the class body, so the data-class equals, hashCode, toString and copy ignore
     * this field and imgPath.
     */
    var categoryBean: ScreenShotCategoryBean? = null

    var imgPath: String? = null
}
