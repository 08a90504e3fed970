/*
 * Serializable model holding one banner url, used in TutorialsViewPageBean.banners.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

class BannerBean : BaseBean(), Serializable {
    var url: String? = null
}
