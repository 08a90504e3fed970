package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

/**
 * The subscribe page from /keyboard/member/config. skipMembers, when sent, replaces members on the
 * cold-boot page.
 */
class SubscribeBean : BaseBean(), Serializable {
    var members: MutableList<SubscribeVipOptionBean>? = null
    var skipMembers: MutableList<SubscribeVipOptionBean>? = null
    var comments: MutableList<SubscribeCommentBean>? = null
    var permissions: List<SubscribePermissionBean>? = null
    var broadcasts: List<SubscribeBroadcastBean?>? = null
}
