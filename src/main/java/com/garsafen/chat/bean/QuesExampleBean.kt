/*
 * Gson-mapped chat list item whose messageType doubles as the adapter view type, so one list can
 * mix AI, user, header and invite rows.
 */
package com.garsafen.chat.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuesExampleBean : BaseBean(), MultiItemEntity, Serializable {

    companion object {
        val LEFT_ONE_MESSAGE = 0 // AI发送的消息
        val TOP_MESSAGE = 1 // 顶部的消息
        val RIGHT_ONE_MESSAGE = 2 // 用户发送的消息
        val OPEN_WX_TRY = 3 //邀请用户跳转微信试用
    }

    var messageType: Int = LEFT_ONE_MESSAGE

    /**
     * Returns messageType directly, so messageType must be set before the item is added to decide
     * which layout the multi-type adapter binds.
     */
    override val itemType: Int
        get() = messageType

    @SerializedName("prompt")
    var prompt: String? = null

    @SerializedName("tips")
    var tips: List<String>? = null

    @SerializedName("title")
    var title:String? = null
}
