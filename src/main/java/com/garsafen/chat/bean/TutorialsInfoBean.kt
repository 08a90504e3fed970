/*
 * Gson-mapped tutorial entry together with its media. The nested VideoBean and TutorialImageBean
 * lists carry video and image URLs with thumbnails, and isExpand holds list state that is not tied
 * to any JSON key.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TutorialsInfoBean : BaseBean(), Serializable {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("img")
    var img: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("category")
    var category: String? = null

    @SerializedName("word")
    var word: String? = null

    @SerializedName("weight")
    var weight: Int = 0

    /**
     * Stays 0 when the off_line key is absent, so a missing key reads the same as an explicit 0.
     */
    @SerializedName("off_line")
    var offLine: Int = 0

    @SerializedName("pkg_name")
    var pkgName: String? = null

    /**
     * Null when the key is absent, which is different from an empty array, so readers must handle
     * both.
     */
    @SerializedName("video")
    var video: List<VideoBean>? = null

    @SerializedName("img_lists")
    var imgList: List<TutorialImageBean>? = null

    var isExpand: Boolean = false

    class VideoBean : BaseBean(), Serializable {

        @SerializedName("video_url")
        var videoUrl: String? = null

        @SerializedName("thumbnail")
        var thumbnail: String? = null
    }

    class TutorialImageBean : BaseBean(), Serializable {
        @SerializedName("thumbnail")
        var thumbnail: String? = null

        @SerializedName("img_url")
        var imgUrl: String? = null
    }
}
