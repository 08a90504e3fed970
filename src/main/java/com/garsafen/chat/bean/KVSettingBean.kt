package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean

/**
 * One entry of the keyboard's settings panel.
 */
class KVSettingBean(
    var name: String,
    var iconResId: Int,
    var type: SettingTypeEnum,
    var hint: String
) : BaseBean()
