/*
 * Holds package-wide constants and mutable top-level flags that screens read and set to pass state
 * between each other. Each `var` here is a single process-wide field with no locking. The switch
 * and keyboard-view keys are plain string identifiers. The integer constants give distinct codes,
 * so a receiver can tell the outcomes apart by equality.
 */
package com.ixrivio.swtkb.datasupply

//记录进入手机号登录页面的入口
@set:JvmName("setMobileLoginEntranceValue")
var mobileLoginEntrance: String = "home"

fun setMobileLoginEntrance(entrance: String) {
    mobileLoginEntrance = entrance
}

const val SWITCH_PASTE_REPLY = "switch_paste_reply"

const val SWITCH_PERSONAL_SETTING = "switch_personal_setting"

const val SWITCH_TOPICS = "switch_topics"

const val SWITCH_VIP_NOMINATE = "switch_vip_nominate"

const val SWITCH_INTIMACY = "switch_intimacy"

const val KEYBOARD_VIEW_IS_SETTING = "keyboard_view_setting"

const val KEYBOARD_VIEW_IS_TO_VIP = "keyboard_view_to_vip"

const val KEYBOARD_VIEW_IS_INTIMACY = "keyboard_view_intimacy"

const val KEYBOARD_VIEW_IS_SPECIAL = "keyboard_view_special"





var clickKeyboardSwitchSubscribe = false

/**
 * Two groups of codes, 10000–10001 and 1000, and 900–902. They only need to differ from each other
 * within the place they are compared.
 */
const val MOBILE_LOGIN_SUCCESS = 10000
const val MOBILE_LOGIN_SUCCESS_NO_EXTRAS = 10001
const val START_MOBILE_LOGIN_REQ_CODE = 1000
const val LOGIN_PAGE_PHONE_LOGIN_SUCCESS = 900//手机号登录成功
const val LOGIN_PAGE_WX_LOGIN_SUCCESS = 901//wx登录成功
const val LOGIN_PAGE_LOGIN_CANCEL = 902//登录取消
const val NOTIFICATION_DEEPLINK = "notification_deeplink"//通知的deeplink
const val NOTIFICATION_SKIP = "is_notification_skip"

/**
 * 关闭Main
 */
var isMainDestroy: Boolean = false

var clickSwitchIms = false

var refreshPersonal = false

/**
 * 是否开启定时器
 */
var heartBeatIsRunning = false

/**
 * 是否点击了截图返回流程
 */
var clickBackBreakGuide = false

/**
 * 刷新历史记录
 */
var refreshList = false
