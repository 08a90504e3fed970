/*
 * Declares string constants used as keys for locally stored values, each with a short note on what
 * it holds. The constants only name the keys; reading and writing happen elsewhere through these
 * names.
 */
package com.ixrivio.base.const_

// 是否首次打开
const val MM_KV_IS_FIRST_OPEN = "key_is_first_open"

// 最后一次请求更新弹窗的时间
const val MM_KV_LAST_UPDATE_DIALOG_SHOW_TIME = "key_mm_kv_last_update_time"

// 是否同意隐私协议
const val MM_KV_PRIVACY_AGREEMENT = "key_mm_kv_privacy_agreement"

// 是否同意用户协议
const val MM_KV_USER_AGREEMENT = "key_mm_kv_user_agreement"

// 后台给的用户ID
const val MM_KV_USER_XID = "key_mm_kv_user_xid"

// 最后一次自动获取权限的时间
const val MM_KV_REQUEST_PERMISSION = "key_mm_kv_r_p"

// 最后一次请求通知权限的时间
const val MM_KV_REQUEST_PERMISSION_NOTICE = "key_mm_kv_r_p_notice"

// 后台给的user id
const val MM_KV_USER_ID = "key_mm_kv_user_id"

// kv启动页基础数据缓存
const val MM_KV_CACHE_GLOBAL_CONFIG = "key_mm_cache_global_config"

// 上传的DID
const val MM_KV_DID = "key_mm_kv_did"
/**
 * No note goes with this key, and its stored name differs from both agreement keys above, so a
 * value written here stays separate from them.
 */
const val MM_KV_AGREE = "key_mm_kv_agree_deal"
const val MM_KV_USER_BEAN = "key_mm_user_bean" //后台返回的用户资料
const val MM_KV_PAY_ORDER = "key_pay_order" //历史订单
const val MM_KV_TOPICS = "key_mm_topics"

const val MM_KV_SPECIAL_OFFER_DETAINMENT_TIMES = "key_mm_special_offer_detainment_times"//特惠弹窗挽留出现次数
const val MM_KV_KEYBOARD_INFO = "key_mm_keyboard_info"  //键盘信息

const val MM_KV_COURSE_SEARCH_HISTORY = "key_course_search_history"  //视频搜索历史
/**
 * Renaming a constant is harmless, but changing its string makes anything already stored under the
 * old string unreachable.
 */
const val MM_KEY_SCREENSHOT_CATEGORY = "key_screenshot_category"  //截屏美化分类
const val MM_KV_UNPAID_TIME = "key_unpaid_countdown"  //各支付渠道未支付倒计时
const val MM_KV_FEEDBACK_CONFIG = "key_mm_feedback_config"  //反馈信息
const val MM_KV_FIRST_LAUNCHER_TIME = "key_first_launcher"  //首次开启时间
const val MM_KV_LAUNCHER_TIMES = "key_mm_launcher_times"  //启动次数

const val MM_KV_VIDEO_GUIDE_SHOWED = "key_video_guide_show"  //视频引导是否已显示
const val MM_KV_NEWBIE_PROLOGUE_SHOWED = "key_guide_prologue_showed"  //开场引导是否已显示
const val MM_KV_NEWBIE_POLISH_SHOWED = "key_guide_polish_showed"  //润色引导是否已显示
const val MM_KV_NEWBIE_SCREEN_SHOT_SHOWED = "key_guide_screen_shot_showed"  //长截美化页引导
const val MM_KV_NEWBIE_HOME_SHOWED = "key_new_bie_home_showed"  //新手引导首页是否初次显示
const val MM_KV_NEWBIE_CUSTOM_CHARACTER_SHOWED = "key_new_bie_custom_character"  //新手引导首页是否初次显示，用于自定义页面
const val MM_KV_NEWBIE_MY_KEYBOARD_SHOWED = "key_new_bie_my_keyboard_showed"  //新手引导首页是否初次显示，我的键盘页面
const val MM_KV_NEWBIE_SUBJECT_SHOWED = "key_new_bie_subject_showed"  //新手引导首页是否初次显示，首个专题
const val MM_KV_NEWBIE_PERSONAL_SHOWED = "key_new_bie_personal_showed"  //新手引导首页是否初次显示，我的
const val MM_KV_NEWBIE_EXPERIENCE_SHOWED = "key_new_bie_experience_showed"  //新手引导首页是否初次显示，首次体验
const val MM_KV_FIRST_CHANGE_IM = "key_first_c_im"  //首次设置自定义形象
const val MM_KV_LOGIN_AGREEMENT_CHECKED = "key_login_agreement_checked"  //用户是否同意协议
const val MM_KV_SUBSCRIBE_AGREEMENT_CHECKED = "key_subscribe_agreement_checked"  //订阅页面用户是否同意协议
/**
 * This string starts with cache_key rather than the key_ form most entries use. Every string in
 * this file is distinct, and a new key must keep it that way, or two features would read and
 * overwrite one stored value.
 */
const val CACHE_KEY_SUBSCRIBE_DATA = "cache_key_subscribe_data"//订阅价格弹窗数据
const val MM_KV_START_SUBSCRIBE_PARAMS = "key_start_page_params"//启动页参数

/**
 * The stored string speaks of a keyboard view config bean while the constant speaks of config data
 * update time; both name this single entry.
 */
const val MM_KV_UPDATE_CONFIG_DATA_TIME = "key_keyboard_view_config_bean_update_time"//键盘配置数据更新时间

const val MM_KV_COMPLETE_SET_INFO = "key_mm_kv_complete_set_info"    // 后台返回的补全信息
const val MM_KV_PUSH_TOKEN = "key_mm_push_token"    // 推送token

const val MM_KV_OA_ID = "key_mm_kv_oa_id" // OAID
