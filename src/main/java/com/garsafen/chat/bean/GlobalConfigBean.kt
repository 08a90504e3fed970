/*
 * Holds the app-wide configuration that Gson fills from one JSON object. Each property is matched
 * by its @SerializedName key rather than its Kotlin name, and keeps its initializer value whenever
 * that key is absent. Because the class is Serializable, the whole object, including its lists and
 * nested beans, can be written with Java serialization. That only succeeds if every nested bean
 * type is Serializable as well.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has an initializer, so Kotlin emits a no-argument constructor that Gson calls.
 * Without one, Gson would skip the initializers; for example, showWXPayEntrance would read false,
 * not true, when its key is missing.
 */
class GlobalConfigBean : BaseBean(), Serializable {
    /**
     * Kept as the raw server string. Nothing here parses or checks the date, so any format
     * handling falls to the reader.
     */
    @SerializedName("start_date")
    var startDate: String? = null

    @SerializedName("end_date")
    var endDate: String? = null

    /**
     * Gson matches the key qr_url, and the property name has no effect on parsing, so renaming the
     * property never changes which key is read.
     */
    @SerializedName("qr_url")
    var adHomeBannerLinkUrl: String? = null

    @SerializedName("home_mentor_img_url")
    var adHomeBannerImgUrl: String? = null

    @SerializedName("privacy_agreement")
    var privacyAgreement: String? = null

    @SerializedName("user_agreement")
    var userAgreement: String? = null

    @SerializedName("keyboard_update_sort_tutorials")
    var updateKBDSortVideo: String? = null

    /**
     * Null when the key is missing and an empty list when the server sends []; readers must handle
     * both cases.
     */
    @SerializedName("keyboard_guide")
    var guideAutoReply: List<String>? = null

    @SerializedName("screenshot_examples")
    var screenshotExamples: List<String>? = null

    @SerializedName("vipExplainUrl")
    var vipExplainUrl: String? = null

    @SerializedName("vipRenewExplainUrl")
    var vipRenewExplainUrl: String? = null

    /**
     * Int properties default to 0 when the key is absent, so a 0 here cannot be told apart from a
     * missing value.
     */
    @SerializedName("default_intimacy")
    var defaultIntimacy: Int = 0

    @SerializedName("default_birthday")
    var defaultBirthday: String? = null

    /**
     * Free-use count. prologue_free, polish_free and speech_free are read separately, and each one
     * stays 0 if it is missing.
     */
    @SerializedName("prologue_free")
    var prologueFreeTimes: Int = 0

    @SerializedName("polish_free")
    var polishFreeTimes: Int = 0

    @SerializedName("speech_free")
    var speechFreeTimes: Int = 0

    /**
     * Gson reads the element type from the declared generic List<QuesExampleBean>, so each JSON
     * element becomes a QuesExampleBean.
     */
    @SerializedName("keyboard_experience_example")
    var quesExample: List<QuesExampleBean>? = null

    /**
     * Same element handling as quesExample, with QuestionAnswerkBean items.
     */
    @SerializedName("home_alert_example")
    var homeAlertExamples: List<QuestionAnswerkBean>? = null

    /**
     * 特惠挽留次数
     */
    @SerializedName("special_offer_detainment_times")
    var specialOfferDetainmentTimes: Int = 0

    /**
     * 在线客服url
     */
    @SerializedName("qa_url")
    var onlineService: String? = null

    /**
     * 是否显示华为登录
     */
    @SerializedName("show_huawei_login")
    var showHuaweiLogin: Boolean = false

    /**
     * 是否执行华为检测
     * true=执行华为检测
     */
    @SerializedName("hua_wei_check")
    var huaWeiCheck: Boolean = false

    /**
     * 首页动画效果配置
     */
    @SerializedName("home_anim_effects")
    var homeAnimEffectBean: HomeAnimEffectBean? = null

    /**
     * 取消续费说明
     */
    @SerializedName("cancel_renew_explain")
    var cancelRenewExplain: String? = null

    /**
     * 推广语
     */
    @SerializedName("promotion")
    var promotion: String? = null

    /**
     * 我的页：新人福利入口
     */
    @SerializedName("mine_vip_newbie_gift")
    var mineVipNewbieGift: String? = null

    /**
     * 首页优惠券说明
     */
    @SerializedName("home_coupon_description")
    var homeCouponDescription: String? = null

    /**
     * 订阅活动页配置
     */
    @SerializedName("activity_page")
    var activitiesBean: SubscribeActivitiesBean? = null

    /**
     * 订阅活动背景音乐
     */
    @SerializedName("vip_activities_music")
    var activitiesMusicUrl: String? = null

    /**
     *  首页标签列表
     */
    @SerializedName("main_tabs")
    var mainTabs: List<Int>? = null

    /**
     *  订阅活动顶部动画
     */
    @SerializedName("vip_activities_top_anim")
    var subscribeColdTopAnimUrl: String? = null

    /**
     *  会员权益描述列表
     */
    @SerializedName("vip_permission_shop")
    var vipPermissionDescList: List<SubscribeDiscountDescBean>? = null

    /**
     * Stores only a URL string, and the key vip_activities_bg_anim, not the property name, drives
     * parsing.
     */
    @SerializedName("vip_activities_bg_anim")
    var subscribeColdBootPag: String? = null

    @SerializedName("vip_paid_mentor_img_url")
    var mentorBgUrl: String? = null

    /**
     *  活动页评论区
     */
    @SerializedName("comments")
    var comments: List<SubscribeCommentBean>? = null

    /**
     * 会员价格兑换类型
     */
    @SerializedName("vip_price_exchange")
    var vipPriceExchangeType: Int = 0

    /**
     * An absent key leaves false here, while several later switches, such as showPhoneLogin, fall
     * back to true.
     */
    @SerializedName("check_agreement")
    var checkAgreement: Boolean = false

    @SerializedName("open_dialog_countdown")
    var openDialogCountdown: Boolean = false

    /**
     * 是否需要登录才能使用键盘
     */
    @SerializedName("need_login_use_keyboard")
    var needLoginUseKeyboard: Boolean = false

    /**
     * 键盘指引，步骤二视频
     */
    @SerializedName("guide_step_two_video")
    var guideStepTwoVideo: GuideVideoBean? = null

    /**
     * 键盘指引，步骤三视频
     */
    @SerializedName("guide_step_three_video")
    var guideStepThreeVideo: GuideVideoBean? = null

    /**
     * 订阅页开关： 是否显示微信支付，true显示
     */
    @SerializedName("showWXPayEntrance")
    var showWXPayEntrance: Boolean = true

    /**
     * 追踪时间间隔ms
     */
    @SerializedName("trace_interval")
    var traceIntervalTime : Long = 10000

    /**
     * 登录页是否展示手机号登录
     */
    @SerializedName("show_phone_login")
    var showPhoneLogin = true

    /**
     * 登录页是否展示微信登录
     */
    @SerializedName("show_wx_login")
    var showWXLogin = true

    /**
     * 冷启动订阅弹窗开关，false=不展示冷启动弹窗
     */
    @SerializedName("cold_boot_subscribe_switch")
    var coldBootSubscribe: Boolean = true

    /**
     * 智能回复检测开关
      */
    @SerializedName("intellect_replay_check")
    var intellectReplayCheck: Boolean = false

    /**
     * 看视频界面，内容遮挡倒计时（单位：s）
     */
    @SerializedName("video_vip_lock_second")
    var vipLockSecond: Int = 5

    /**
     * 付费前是否拦截未登录用户
     */
    @SerializedName("pay_login_intercept")
    var payLoginIntercept: Boolean = true

    /**
     * 是否显示微信支付
     */
    @SerializedName("show_pay_mode_wx")
    var showPayModeWX: Boolean = true

    /**
     * 是否显示支付宝支付渠道开关
     */
    @SerializedName("show_pay_mode_alipay")
    var showPayModeAlipay: Boolean = true

    /**
     * 是否显示华为支付
     */
    @SerializedName("show_pay_mode_huawei")
    var showPayModeHuawei: Boolean = true
}
