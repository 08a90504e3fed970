/*
 * Models a JSON payload whose fields Gson fills by their @SerializedName keys: several Promotion
 * offers, one NoPaid offer, three NewSpecialOfferBean offers, an integer switch, a keyboard list
 * and a local needRefresh flag. Promotion's productId, price and dayPrice getters switch to the
 * nested huawei Promotion when payType is 4 and huaweiEnvReady is true. Because of that,
 * huaweiEnvReady has to be set on each Promotion before those values are read. newbieWelfareExists
 * reads productId through that same getter.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable, which only succeeds if every non-null object it references is
 * serializable too; Promotion, NoPaid, NewSpecialOfferBean and KeyboardInfoBean all implement
 * Serializable as well.
 */
class HomeBean : BaseBean(), Serializable {

        // 常规促销
        @SerializedName("promotion")
        var promotion: Promotion? = null
        // 新人福利
        @SerializedName("newbie_welfare")
        var newbieWelfare: Promotion? = null

        // 付费挽留
        @SerializedName("detainment")
        var detainment: Promotion? = null

        /**
         * NoPaid has no huawei field and no getter switching, so its productId and price are
         * always the decoded values.
         */
        @SerializedName("no_paid")
        var noPaid: NoPaid? = null

        // 键盘付费挽留
        @SerializedName("kb_vip_pay_detainment")
        var kbVipPayDetainment: Promotion? = null

        // 键盘未免费次数挽留
        @SerializedName("kb_no_free_times")
        var kbNoFreeTimes: Promotion? = null

        // 支付挽留
        @SerializedName("pay_detainment")
        var payDetainment: Promotion? = null

        // 限时活动新模版（挽留弹窗）
        @SerializedName("special_detainment")
        var newSpecialOfferDetainment: NewSpecialOfferBean? = null

        // 限时活动新模版（特殊活动）
        @SerializedName("special_activities_close")
        var specialOfferActivitiesClose: NewSpecialOfferBean? = null

        // 限时活动新模版（悬浮球）
        @SerializedName("special_flow")
        var newSpecialOfferFlow: NewSpecialOfferBean? = null

        // 开关
        @SerializedName("close")
        var close: Int = 0

        // 键盘列表
        @SerializedName("keyboards")
        var keyboards:List<KeyboardInfoBean>? = null

        // 临时数据，是否需要刷新
        var needRefresh: Boolean = false

        // 促销具体信息
        class Promotion : BaseBean(), Serializable {

                // 4表示华为，此时订阅id、价格等从huawei取
                @SerializedName("pay_type")
                var payType: Int = 1

                // 价格id
                @SerializedName("productId")
                var productId: String? = null
                get() {
                        // Switches only when all three conditions hold; e.g. payType 4 with
                        // huaweiEnvReady false returns this offer's own productId. Reading
                        // huawei.productId runs the nested object's own getter, which checks
                        // huawei's payType and huaweiEnvReady, not this object's.
                        if (payType == 4 && huaweiEnvReady && huawei != null) {
                                // Writes into the backing field, so after one switched read the
                                // Huawei id stays stored even if huaweiEnvReady is later set back
                                // to false.
                                field = huawei?.productId
                        }
                        return field
                }

                // 悬浮球文案颜色
                @SerializedName("float_colors")
                var floatColors: List<String>? = null

                // 权益列表
                @SerializedName("permissions")
                var permissions: List<SubscribePermissionBean>? = null

                // 标题
                @SerializedName("title")
                var title: String? = null

                // 价格
                @SerializedName("price")
                var price: Float = 0f
                get() {
                        // huawei is a mutable property, so it is read again with ?.; the 0f
                        // fallback is reached only if it became null after the check.
                        if (payType == 4 && huaweiEnvReady && huawei != null) {
                                field = huawei?.price ?: 0f
                        }
                        return field
                }

                // 优惠券优惠，没有优惠则为0
                @SerializedName("coupon_value")
                var couponValue: Float = 0f

                // 折扣
                @SerializedName("discount")
                var discount: Float = 0f

                // 标记类型
                @SerializedName("sign_type")
                var signType: Int = 0

                // 限时促销倒计时
                @SerializedName("discount_countdown")
                var discountCountdown: Int = 0

                // 是否处于华为环境
                var huaweiEnvReady = false

                // 付费类型
                @SerializedName("type")
                var vipType: Int = 2

                // 每日费用
                @SerializedName("day_price")
                var dayPrice: String? = null
                get() {
                        // Same switching as productId, and the Huawei day price likewise
                        // overwrites the stored value when it is read.
                        if (payType == 4 && huaweiEnvReady && huawei != null) {
                                field = huawei?.dayPrice
                        }
                        return field
                }

                // 华为环境中所需要用的id等
                @SerializedName("huawei")
                var huawei: Promotion? = null

                @SerializedName("float_image_url")
                var floatImageUrl: String? = null // 悬浮窗图

                @SerializedName("float_icon")
                var floatIcon: String? = null   // 悬浮窗图标

                @SerializedName("float_title")
                var floatTitle: String? = null

                @SerializedName("float_discount_icon")
                var floatDiscountIcon: String? = null

                @SerializedName("imgUrl")
                var imgUrl: String? = null      // 付费页图
        }

        // 付费挽留具体信息
        class NoPaid : BaseBean(), Serializable {

                // 支付类型
                @SerializedName("pay_type")
                var payType: Int = 1

                // 价格id
                @SerializedName("productId")
                var productId: String? = null

                @SerializedName("title")
                var title: String? = null // 标题

                // 优惠券优惠，没有优惠则为0
                @SerializedName("coupon_value")
                var couponValue: Float = 0f

                @SerializedName("discount")
                var discount: Float = 0f // 折扣

                @SerializedName("price")
                var price: Float = 0f // 价格

                @SerializedName("sign_type")
                var signType: Int = 0 // 标记类型

                @SerializedName("countdown")
                var countdown: Int = 0 // 倒计时

                /**
                 * Defaults to 0, whereas Promotion maps the same "type" key to vipType with a
                 * default of 2.
                 */
                @SerializedName("type")
                var type: Int = 0

                @SerializedName("expire")
                var expire: Int = 0
        }

        /**
         * True only when newbieWelfare is non-null and its productId is neither null nor blank.
         * Because productId goes through the Huawei getter, with payType 4 and huaweiEnvReady set
         * it tests huawei's id instead.
         */
        fun newbieWelfareExists(): Boolean =
                newbieWelfare != null && newbieWelfare!!.productId.isNullOrBlank().not()
}
