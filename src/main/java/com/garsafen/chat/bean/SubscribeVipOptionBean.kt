/*
 * Gson-mapped subscription price option that also serves as a row for a multi-item list adapter.
 * layoutType decides the row kind through itemType. selected and layoutType have no
 * @SerializedName, and isAliPayRenew is derived from cid2 each time it is read.
 */
package com.garsafen.chat.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SubscribeVipOptionBean : BaseBean(), Serializable, MultiItemEntity {

    companion object {
        /**
         * These are plain vals, not const, and their values 0 and 1 are the values layoutType is
         * compared against through itemType.
         */
        val ITEM_TYPE_PRICE = 0

        val ITEM_TYPE_DAILY_COST = 1
    }

    /**
     *  标题
     */
    @SerializedName("title")
    var title: String? = null

    /**
     *  价格
     */
    @SerializedName("price")
    var price: Float = 0f

    /**
     *  原价
     */
    @SerializedName("original_price")
    var originalPrice: Float = 0f

    /**
     *  优惠券
     */
    @SerializedName("coupon_value")
    var couponVal: Float = 0f

    @SerializedName("header_tag")
    var headerTag: String? = null

    /**
     *  折扣文字描述
     */
    @SerializedName("discount_description")
    var discountDescription: String? = null

    /**
     *  title_tag
     */
    @SerializedName("title_tag")
    var titleTag: String? = null

    /**
     *  折扣倒计时
     */
    @SerializedName("discount_countdown")
    var discountCountdown: Int = 0

    /**
     *  续费类型
     */
    @SerializedName("renew_type")
    var renewType: Int = 0

    @SerializedName("sign_type")
    var signType: Int = 0

    /**
     *  阿里连续包月号
     */
    @SerializedName("cid2")
    var cid2: String? = null

    /**
     *  华为续费的option
     */
    @SerializedName("huawei")
    var huawei: SubscribeVipOptionBean? = null

    @SerializedName("productId")
    var productId: String? = null

    /**
     *  每日价格
     */
    @SerializedName("day_price")
    var dailyCost: String? = null

    var selected: Boolean = false
    set(value) {
        field = value
    }

    var layoutType = 0

    /**
     * With the default layoutType of 0, every option reports ITEM_TYPE_PRICE until layoutType is
     * changed.
     */
    override val itemType: Int
        get() = layoutType

    // Recomputed from cid2 on every read
    var isAliPayRenew: Boolean = false
        get() {
            // A null, empty or whitespace-only cid2 gives false, for example " " gives false and
            // "abc" gives true; any value set directly is overwritten on the next read.
            field = cid2?.isNotBlank() == true
            return field
        }
}
