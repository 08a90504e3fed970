package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

/**
 * One intimacy band: values from min up to, but not including, max carry the relation name.
 */
class IntimacyBean : BaseBean(), Serializable {
    var min: Int = 0
    var max: Int = 0
    var relation: String? = null
}
