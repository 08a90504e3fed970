/*
 * Pairs a video URL with its cover image URL, bound from the keys video_url and cover_img_url.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GuideVideoBean(
    @SerializedName("video_url") var videoUrl :String,
    @SerializedName("cover_img_url") var coverImgUrl :String,
) :BaseBean(),Serializable
