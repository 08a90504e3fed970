package com.garsafen.chat.wxapi

/**
 * The result of a WeChat sign-in or payment, handed on from WXCustomEntryActivity.
 */
interface WXCallBackListener {
    fun onSuccess(state: Int, code: String?)

    fun onFailed(code: Int, msg: String?)
}
