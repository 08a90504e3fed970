package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean

/**
 * A generated reply and the free uses left.
 */
class ReplayBean : BaseBean() {
    var speech: String? = null
    var free: Int = 0
}

/** An opening line comes back in the same shape as a reply. */
typealias TopicsReplyBean = ReplayBean
