/*
 * Serializable model that pairs an icon url with a title.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

class SubscribeDiscountDescBean : BaseBean(), Serializable {
    var icon: String? = null
    var title: String? = null
}
