/*
 * Coupon record whose only constructor property is id, so equals, hashCode, copy and toString use
 * id alone. The prices, discount, expiry, status and VIP-type list are Gson-mapped body fields.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class CouponBean(var id: Int = 0) : BaseBean() {
    @SerializedName("original_price")
    var originalPrice: Int = 0

    @SerializedName("current_price")
    var currentPrice: Int = 0

    @SerializedName("discount")
    var discount: Int = 0

    /**
     * The JSON key exp fills expire.
     */
    @SerializedName("exp")
    var expire: Int = 0

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("valid_vip_type")
    var validVipTypeList: List<Int>? = null
}
