package com.garsafen.chat.ui.feedback

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One tile of the feedback photos: uploadType 0 is the add tile, 1 a chosen photo.
 */
class FeedbackUploadBean : MultiItemEntity {
    var uploadType: Int = 0
    var imagePath: String? = null

    override val itemType: Int
        get() = uploadType
}
