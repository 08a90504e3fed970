/*
 * Defines a source-only string annotation whose allowed values are the Chinese page, dialog and
 * entry names held in its companion. Marking a String parameter or field with @SCTraceType lets
 * Android lint reject any string that is not one of these constants. The constants are
 * compile-time strings, so callers receive the text itself rather than any wrapper object.
 */
package com.garsafen.chat.bean

import androidx.annotation.StringDef

/**
 * SOURCE retention keeps the annotation out of the bytecode, so it only guides lint; a new
 * constant must be listed both here and in the companion, or lint flags every use of it.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    SCTraceType.HOME_PAGE,
    SCTraceType.HOME_UNPAID_DIALOG,
    SCTraceType.HOME_SPECIAL_DIALOG,
    SCTraceType.CLASS_PAGE,
    SCTraceType.MINE_PAGE,
    SCTraceType.LOGIN_DIALOG,
    SCTraceType.OAUTH_LOGIN,
    SCTraceType.VERIFY_CODE_LOGIN,
    SCTraceType.KV_SETTING,
    SCTraceType.SET_GENDER,
    SCTraceType.SET_BIRTHDAY,
    SCTraceType.SET_TRAIT,
    SCTraceType.OPEN_PERMISSION,
    SCTraceType.SET_INFO_DIALOG,
    SCTraceType.OPEN_EXPERIENCE,
    SCTraceType.KV_VIP,
    SCTraceType.CUSTOM_ENTRANCE,
    SCTraceType.CUSTOM_WRITE_CALL,
    SCTraceType.CUSTOM_WRITE_HOBBY,
    SCTraceType.CUSTOM_WRITE_TRAIT,
    SCTraceType.CUSTOM_WRITE_WORK,
    SCTraceType.CUSTOM_HISTORY_PAGE,
    SCTraceType.CUSTOM_GENERATE_INFO_NO_VIP,
    SCTraceType.CUSTOM_WRITE_PERSONAL_NAME,
    SCTraceType.CUSTOM_TO_GENERATE_PAGE,
    SCTraceType.CUSTOM_GO_PAGE,
    SCTraceType.PERSONAL_MARKET_PAGE,
    SCTraceType.MESSAGE_PUSH,
    SCTraceType.SUBSCRIBE_DETAINMENT_DIALOG,
    SCTraceType.NEWBIE_GUIDE,
    SCTraceType.AD_MX_ENTRANCE,
    SCTraceType.VIP_CLASS_DETAIL,
    SCTraceType.VIP_PERSONAL_DIALOG,
    SCTraceType.COLD_BOOT_SUBSCRIBE_PAGE

)
annotation class SCTraceType {
    /**
     * The constants live in the annotation's companion so callers write SCTraceType.HOME_PAGE;
     * renaming one keeps its value, while editing its text changes the label every caller passes.
     */
    companion object {
        const val HOME_PAGE = "首页"
        const val HOME_UNPAID_DIALOG = "待支付弹窗"
        const val HOME_SPECIAL_DIALOG = "首页特惠弹窗"
        const val CLASS_PAGE = "课程页面"
        const val MINE_PAGE = "我的页面"
        const val LOGIN_DIALOG = "登录弹窗"
        const val OAUTH_LOGIN = "手机号一键登录页面"
        const val VERIFY_CODE_LOGIN = "手机验证码登录页面"
        const val KV_SETTING = "键盘设置页面"
        const val SET_GENDER = "键盘基础预设性别选择页面"
        const val SET_BIRTHDAY = "键盘基础预设年龄选择页面"
        const val SET_TRAIT = "键盘基础预设特质选择页面"
        const val OPEN_PERMISSION = "开启键盘引导页面"
        const val SET_INFO_DIALOG = "键盘基础预设专属人设弹窗"
        const val OPEN_EXPERIENCE = "启用键盘体验页面"
        const val KV_VIP = "键盘会员弹窗"
        const val CUSTOM_ENTRANCE = "定制化人设入口"
        const val CUSTOM_WRITE_CALL = "定制化人设_称呼填写页面"
        const val CUSTOM_WRITE_HOBBY = "定制化人设_爱好填写页面"
        const val CUSTOM_WRITE_TRAIT = "定制化人设_特质填写页面"
        const val CUSTOM_WRITE_WORK = "定制化人设_职业填写页面"
        const val CUSTOM_HISTORY_PAGE = "定制化人设_人设历史记录页面"
        const val CUSTOM_GENERATE_INFO_NO_VIP = "非会员下_定制化人设全部信息页面"
        const val CUSTOM_WRITE_PERSONAL_NAME = "定制化人设_人设名称填写页面"
        const val CUSTOM_TO_GENERATE_PAGE = "定制化人设_人设全部信息页面_流程内"
        const val CUSTOM_GO_PAGE = "定制化人设主页面"
        const val PERSONAL_MARKET_PAGE = "人设市场页面"
        const val MESSAGE_PUSH = "消息推送"
        const val SUBSCRIBE_DETAINMENT_DIALOG = "订阅挽留弹窗"
        const val NEWBIE_GUIDE = "APP功能引导"
        const val AD_MX_ENTRANCE = "情感导师入口"
        const val VIP_CLASS_DETAIL = "VIP课程详情页"
        const val VIP_PERSONAL_DIALOG = "会员人设详情弹窗"
        /**
         * Last entry; new labels go after it and must also be mirrored in the StringDef list
         * above.
         */
        const val COLD_BOOT_SUBSCRIBE_PAGE = "冷启动跳转的订阅页面"


    }
}
