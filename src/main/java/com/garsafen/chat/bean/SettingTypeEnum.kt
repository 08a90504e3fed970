package com.garsafen.chat.bean

/**
 * Reordering the entries changes their ordinal values and the order values() returns.
 */
enum class SettingTypeEnum {
    USE_COURSE, //使用教程
    CHARACTER_MARKET, //人设市场
    BECOME_VIP, //成为VIP
    CHANGE_INPUTMETHOD, //更换输入法
    CHANGE_KEYBOARD, //更换键盘样式
    KEYBOARD_SKIN, //更换键盘皮肤
}
