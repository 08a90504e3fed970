/*
 * Guide message row for a multi-type list adapter; itemType returns messageType, which defaults to
 * 0, equal to MESSAGE_LEFT.
 */
package com.garsafen.chat.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GuideExampleBean (
    var message:String?=null,
    val avatarResId: Int = 0,
    var messageType:Int = 0
) : MultiItemEntity {
    companion object{
        const val MESSAGE_LEFT = 0
        const val MESSAGE_RIGHT = 1
    }
    override val itemType: Int
        get() = messageType
}
