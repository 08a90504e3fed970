package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import java.io.Serializable

/**
 * The latest release from /keyboard/upgrade; forceUpgrade 1 means the update can't be skipped.
 */
class AppUpdateBean : BaseBean(), Serializable {
    var versionCode: Int = 0
    var versionName: String? = null
    var forceUpgrade: Int = 0
    var url: String? = null
    var content: String? = null
}
