package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean

/**
 * An unpaid order from /keyboard/android/prepay; payParam is the WeChat prepay id or the Alipay
 * order string.
 */
class PayPreOrderBean : BaseBean() {
    var orderId: String = ""
    var partnerId: String = ""
    var payParam: String = ""
    var nonceStr: String? = null
    var timestamp: String? = null
    var sign: String? = null
}
