package com.garsafen.chat.ui.settings

/**
 * The "status" sent to /keyboard/user/logoff.
 */
enum class CloseAccountType(val value: Int) {
    CLOSE_ACCOUNT(1), //注销账号
    CANCEL_CLOSE_ACCOUNT(2), //取消注销
}
