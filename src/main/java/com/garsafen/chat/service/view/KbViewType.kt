/*
 * Lists the more-panel sub-features; the string argument is not stored as a property.
 */
package com.garsafen.chat.service.view

/**
 * 更多界面子功能选择
 */
enum class KbViewType(s: String) {
    HELP_REPLAY(  "replay"),
    HELP_PROLOGUE("prologue"),
    SCREEN_SHOT_REPLAY("screen_hot_replay"),
    HELP_POLISH("polish"),
    INPUTMETHOD("inputmethod")
}
