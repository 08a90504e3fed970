/*
 * Holds string constants that label where a subscription flow was entered; the annotation class
 * has no members and SOURCE retention, so its companion object is the only part used from code.
 */
package com.garsafen.chat.bean

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class SubscribeSourceType {
    /**
     * Each const val is a compile-time constant that is inlined at every use site, so changing a
     * value only takes effect in callers once they are recompiled.
     */
    companion object {
        /**
         *  用户主动点击会员
         */
        const val HOME_VIP_BTN = "首页"
        const val MINE_VIP_BTN = "我的页面"
        const val COURSE_UNLOCK_VIP = "课程页面"


        const val PAY_DETAINMENT = "未支付并退出支付页返回应用_特价弹窗"
        const val KB_VIP_DIALOG_ENTRANCE_SUBSCRIBE = "键盘会员弹窗"
        const val SUBSCRIBE_COLD_LAUNCHER = "会员活动页面"
        const val EXPERIENCE_KB = "体验键盘页面"
        const val VIP_ACTIVITIES_DETAINMENT_TO_SUBSCRIBE = "会员活动页挽留弹窗进订阅"
        const val SCREENSHOT_APP_NO_TIMES = "截图回复功能"
        const val NOTICE_SUBSCRIBE ="消息通知_待支付弹窗进订阅"
        const val HOME_PROMOTION_DIALOG = "首页_特惠弹窗"
        const val KB_VIP_DETAINMENT = "键盘挽留弹窗"
        const val KB_NO_FREE_TIMES_TO_SUBSCRIBE = "键盘无次数解锁会员弹窗进订阅"

        const val SUBSCRIBE_DETAINMENT_DIALOG = "会员主页面退出后弹窗"

        const val HOME_NEWBIE_WELFARE = "首页底部banner进订阅"
        /**
         * Most values are Chinese labels, but this one and the ct_ and switch_ keys below are
         * snake_case English strings.
         */
        const val NEWBIE_GUIDE_GO_ACTIVITIES = "newbie_guide_go_activities"

        const val SPECIAL_OFFER_FLOW = "冷启动首页特价弹窗"
        const val NOTICE_UN_PAID_SUBSCRIBE = "消息通知_没有待支付订单进订阅"
        const val CUSTOM_CT_GENERATE = "custom_ct_generate_btn"
        const val CT_ITEM_DIALOG_ADD = "ct_item_dialog_add"
        const val CT_ITEM_ADD = "ct_item_add"
        const val SWITCH_VIP_KB_FREE_0 = "switch_vip_keyboard_free_0"
        const val SPECIAL_OFFER_ACTIVITIES_CLOSE = "会员活动页退出特价弹窗"
        const val SPECIAL_OFFER_DETAINMENT_CLOSE = "挽留弹窗关闭后特价弹窗"
        const val HOME_NO_PAID_BANNER_DIALOG = "首页_待支付_dialog"
    }
}
