package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.ixrivio.base.utils.formatNum
import java.io.Serializable

/**
 * A course article (urlType "img") or video. isVip and isRecommend use 0 for yes.
 */
class TutorialsViewPageBean : BaseBean(), Serializable {
    var id: Int = 0
    var title: String? = null
    var category: String? = null
    var urlType: String? = null
    var isVip: Int = 0
    var isRecommend: Int = 0
    var topic: String? = null
    var content: String? = null
    var cover: String? = null
    var width: Int = 0
    var height: Int = 0
    var viewsNum: Int = 0
    var likeNum: Int = 0
    var colsNum: Int = 0
    var hasLike: Boolean = false
    var hasCol: Boolean = false
    var isBanner: Boolean = false
    var banners: List<BannerBean>? = null
    var video: VideoBean? = null

    /** Set on the app side only: the page that posted a change, so it can skip its own update. */
    var currentPageHashCode: Int = 0

    fun browseDesc(): String = "${formatNum(viewsNum)}浏览"

    fun likeCountDes(): String = formatNum(likeNum)

    class VideoBean : BaseBean(), Serializable {
        var url: String? = null
        var videoCover: String? = null
    }
}
