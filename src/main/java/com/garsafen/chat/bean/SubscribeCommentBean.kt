/*
 * Serializable model of one comment on the subscribe page, listed in SubscribeBean.comments.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

class SubscribeCommentBean : BaseBean(), Serializable {
    var icon: String? = null
    var title: String? = null
    var feature: String? = null
    var contents: String? = null
}
