/*
 * Models one limited-time offer decoded by Gson: product id, price, coupon and discount values,
 * texts and tags, pay type, remaining count, countdown and a list of Permission rows. Whatever
 * value is stored in isAliPayRenew, its getter replaces it from cid2 on every read, so cid2 alone
 * decides the result.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 限时活动新模版
class NewSpecialOfferBean : BaseBean(), Serializable {
    //价格id
    @SerializedName("productId")
    var productId: String? = null

    @SerializedName("cid2")
    var cid2: String? = null

    // 有cid2时为支付宝续费，读取时刷新
    var isAliPayRenew: Boolean = false
        get() {
            // A null or blank cid2 gives false and any other text gives true; the result is also
            // stored in the backing field.
            field = !cid2.isNullOrBlank()
            return field
        }

    //原价
    @SerializedName("price")
    var price: Float = 0f

    // 优惠券优惠
    @SerializedName("coupon_value")
    var couponValue: Float = 0f

    //标题
    @SerializedName("title")
    var title: String? = null

    //描述
    @SerializedName("discount_description")
    var discountDescription: String? = null

    //优惠
    @SerializedName("discount")
    var discount:Float = 0f

    //特价信息- 活动描述
    @SerializedName("activities_description")
    var activitiesDirection: String? = null

    //每日费用
    @SerializedName("day_price")
    var dailyCost: String? = null

    //标记类型
    @SerializedName("sign_type")
    var signType: Int = 0

    @SerializedName("header_tag")
    var headerTag: String? = null

    @SerializedName("title_tag")
    var titleTag: String? = null

    //支付类型
    @SerializedName("pay_type")
    var payType: Int = 1

    //剩余量
    @SerializedName("residue")
    var residue: Int = 0

    @SerializedName("discount_countdown")
    var discountCountdown: Int = 0

    // 权益列表
    var permissions: List<Permission>? = null

    /**
     * Gson sets fields without calling this constructor, so a missing key is not rejected by
     * Kotlin's non-null checks and can still leave icon or title null at runtime.
     */
    data class Permission(
        @SerializedName("icon")
        var icon: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("vip_user_per")
        var vipUserPer: Boolean,
        @SerializedName("free_user_per")
        var freeUserPer: Boolean,
    ) : Serializable

}
