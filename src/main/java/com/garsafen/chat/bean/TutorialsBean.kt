package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

/**
 * One group of the tutorial list: its category and the tutorials in it.
 */
class TutorialsBean : BaseBean(), Serializable {
    var category: String? = null
    var info: List<TutorialsInfoBean>? = null
}
