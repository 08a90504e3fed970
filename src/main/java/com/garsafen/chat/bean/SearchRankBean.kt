package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

/**
 * An entry of the course hot list; urlType "img" is an article, anything else a video.
 */
class SearchRankBean : BaseBean(), Serializable {
    var id: Int = 0
    var title: String? = null
    var urlType: String? = null
}
