package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

/**
 * The course channels: the user's own and the recommended rest.
 */
class TutorialsCategoryBean : BaseBean(), Serializable {
    var userCategoryList: List<TutorialChannelBean>? = null
    var recommendCategoryList: List<TutorialChannelBean>? = null

    /** A channel; channels sort by id, the server's own order. */
    class TutorialChannelBean : BaseBean(), Serializable, Comparable<TutorialChannelBean> {
        var id: Int = 0
        var name: String? = null

        override fun compareTo(other: TutorialChannelBean): Int = id.compareTo(other.id)
    }
}
