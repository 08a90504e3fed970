package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

/**
 * One line of the purchase barrage on the subscribe page.
 */
class SubscribeBroadcastBean : BaseBean(), Serializable {
    var icon: String? = null
    var title: String? = null
    var time: String? = null
}
