package com.garsafen.chat.ui.feedback

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

/**
 * The feedback page's settings: its question types and the photo and text limits.
 */
class FeedbackConfigBean : BaseBean(), Serializable {
    var categorys: List<FeedbackCategoryTabBean>? = null
    var photoLimit: Int = 0
    var descriptionLimit: Int = 0

    class FeedbackCategoryTabBean : BaseBean(), Serializable {
        var category: String? = null
        var isShowOrder: Boolean = false
        var description: String? = null

        /** Which tab is chosen; local only. */
        var isSelected: Boolean = false
    }
}
