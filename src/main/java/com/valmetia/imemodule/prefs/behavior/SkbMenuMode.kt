package com.valmetia.imemodule.prefs.behavior

/**
 * Keyboard modes; rimeName is the value stored in AppPrefs.internal.pinyinModeRime.
 */
enum class SkbMenuMode(val rimeName: String) {
    Custom("t9_pinyin"),
    Pinyin26Jian("pinyin"),
    PinyinStroke("stroke");

    companion object {
        // An unknown or unset value is the T9 keyboard.
        fun of(rimeName: String) = values().firstOrNull { it.rimeName == rimeName } ?: Custom
    }
}
