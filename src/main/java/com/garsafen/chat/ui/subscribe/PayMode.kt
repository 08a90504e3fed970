package com.garsafen.chat.ui.subscribe

/**
 * The ways to pay; value is the server's pay_type.
 */
enum class PayMode(val value: Int) {
    WECHAT(1), //微信支付
    ALIPAY(2), //支付宝支付
}
