/*
 * Collects the backend endpoints the app calls, plus help and agreement pages, as top-level string
 * constants. Being const val, each value is copied into calling code at compile time, so changing
 * one means rebuilding every module that uses it. Most sit under one API host and a shared
 * keyboard path; the sensor and device-attribute entries sit at the host root, and the online
 * service, WeChat service and push test entries use other hosts.
 */
package com.ixrivio.base.const_

/** 后台地址 */
//正式
const val HTTP_ADD_KEYBOARD = "https://api.example/keyboard/user/keyboard/add"  //添加键盘V1
const val HTTP_ADD_KEYBOARD_V2 = "https://api.example/keyboard/user/keyboard/add/v2"  //添加并排序
const val HTTP_APK_INFO = "https://api.example/keyboard/upgrade" //升级接口
const val HTTP_ARTICLE_DETAIL = "https://api.example/keyboard/article/detail" //文章详情接口
const val HTTP_ARTICLE_PAGE_TURN = "https://api.example/keyboard/article/page" //文章内容翻页时回调
/**
 * Uses the update/v2 path, although no unversioned update constant is declared in this file.
 */
const val HTTP_BATCH_UPDATE_KEYBOARD = "https://api.example/keyboard/user/keyboard/update/v2" //多键盘
const val HTTP_CHARACTER_HOT_URL = "https://api.example/keyboard/persona/hot/list" //热门角色搜索词
const val HTTP_CHARACTER_RANK = "https://api.example/keyboard/persona/rank/list" //排行榜
const val HTTP_CHARACTER_SEARCH = "https://api.example/keyboard/persona/search" //角色搜索
const val HTTP_CHARACTER_SEARCH_RECOMMEND = "https://api.example/keyboard/persona/search/conf" //猜你想聊
const val HTTP_CLOSE_ACCOUNT = "https://api.example/keyboard/user/logoff" //注销账号
const val HTTP_COLLECT_ARTICLE = "https://api.example/keyboard/article/col" //文章收藏
const val HTTP_CUSTOM_SAVE = "https://api.example/keyboard/custom/save" //角色独立
const val HTTP_CUSTOM_HISTORY = "https://api.example/keyboard/custom/info" //历史回话
const val HTTP_CUSTOM_AVATAR = "https://api.example/keyboard/custom/avatar/list" //分类头像
const val HTTP_CUSTOM_HOBBY = "https://api.example/keyboard/hobby/list" //喜好设置
const val HTTP_CUSTOM_INFO_UPDATE = "https://api.example/keyboard/custom/upd" //更改用户自定义信息
/**
 * Same path as the V2 entry below minus its version segment; both are separate constants, so a
 * change to one path does not carry over to the other.
 */
const val HTTP_CUSTOM_STATUS_UPDATE = "https://api.example/keyboard/custom/status/upd" //角色独立回复话术/历史回话/喜好设置的删除/新增
const val HTTP_CUSTOM_STATUS_UPDATE_V2 = "https://api.example/keyboard/custom/status/upd/v2" //角色独立回复话术/历史回话/喜好设置的删除/新增
const val HTTP_CUSTOM_TRAIT = "https://api.example/keyboard/feature/list" //角色独立-角色特征
/**
 * The batch and single sensor uploads, like device info below, live at the host root rather than
 * under the keyboard path.
 */
const val HTTP_DATA_MULTI_TRACE = "https://api.example/multiSensors" //组装数据批量上传接口
const val HTTP_DATA_TRACE = "https://api.example/sensors" //数据采集
const val HTTP_DEVICE_INFO = "https://api.example/attr" //设备信息
const val HTTP_FEEDBACK_CONFIG = "https://api.example/keyboard/feedback/config" //反馈类型
const val HTTP_FEEDBACK_SUBMIT = "https://api.example/keyboard/feedback/submit" //反馈提交
const val HTTP_FILE_UPLOAD = "https://api.example/keyboard/upload" //文件上传
const val HTTP_GET_VERIFY_CODE = "https://api.example/keyboard/user/code" //获取验证码
const val HTTP_HOME_URL = "https://api.example/keyboard/home/info" //首页(红点）
/**
 * The Huawei bind and login paths are both v1, while the WeChat pair below uses v2 for binding and
 * v3 for login, so each provider's paths are versioned independently.
 */
const val HTTP_HUAWEI_BIND = "https://api.example/keyboard/user/bind/huawei/v1" //绑定华为
const val HTTP_HUAWEI_LOGIN = "https://api.example/keyboard/user/login/huawei/v1"  //华为登录
const val HTTP_INTIMACY_LIST = "https://api.example/keyboard/close/list" //亲密度列表
const val HTTP_KEYBOARD_INFO = "https://api.example/keyboard/user/keyboard/list" //键盘接口
const val HTTP_LIKE_ARTICLE = "https://api.example/keyboard/article/like" //文章点赞
/**
 * The v4 and v5 mobile login paths coexist as separate constants; only their final version segment
 * differs.
 */
const val HTTP_LOGIN_MOBILE = "https://api.example/keyboard/user/login/mobile/v4" //手机登录v4
const val HTTP_LOGIN_MOBILE_OAUTH = "https://api.example/keyboard/user/login/mobile/v5"//手机登录v5
const val HTTP_MINE_COL = "https://api.example/keyboard/user/col/list" //我的收藏(抽屉)
const val HTTP_MINE_LIKE = "https://api.example/keyboard/user/like/list" //历史浏览(抽屉)
const val HTTP_MODIFY_USER_EXTRAS = "https://api.example/keyboard/user/preset/upd" //修改用户信息
/**
 * Points to a separate help host, not the API host.
 */
const val HTTP_ONLINE_SERVICE = "https://help.example/qa" //在线客服
const val HTTP_PAY_PRE_ORDER = "https://api.example/keyboard/android/prepay" //支付
const val HTTP_PERSONAL_SETTING_INFO = "https://api.example/keyboard/persona/info" //角色设定
const val HTTP_PERSONAL_SETTING_REPLY = "https://api.example/keyboard/persona/speech/v2" //角色回复
const val HTTP_POLISH_URL = "https://api.example/keyboard/persona/polish" //语句润色
const val HTTP_PUSH_HEARTBEAT = "https://api.example/keyboard/push/heartbeat" //心跳上报
const val HTTP_QUERY_ORDER_STATE = "https://api.example/keyboard/android/pay/query" //查询订单支付状态
const val HTTP_QUERY_SIGN = "https://api.example/keyboard/member/signQuery" //查询签约会员信息
const val HTTP_SCREEN_SHOT_ANALYSE = "https://api.example/keyboard/screenshot/speech" //截图回话分析
const val HTTP_SCREEN_SHOT_CATEGORY = "https://api.example/keyboard/screenshot/info" //分析场景
const val HTTP_SEARCH_CONFIG = "https://api.example/keyboard/article/search/config" //搜索页面配置信息
const val HTTP_SEARCH_INFO = "https://api.example/keyboard/article/search" //文章参数
const val HTTP_SET_USER_INFO = "https://api.example/keyboard/user/preset/v2" //用户信息接口
const val HTTP_SKIP_SET_INFO = "https://api.example/keyboard/user/skip" //不设置
const val HTTP_SUBSCRIBE_URL = "https://api.example/keyboard/member/config" //会员接口
const val HTTP_TOPICS_INFO = "https://api.example/keyboard/prologue/info" //话题性质
const val HTTP_TOPICS_REPLY = "https://api.example/keyboard/prologue/speech" //话题内容
const val HTTP_TRAIT_LIST = "https://api.example/keyboard/user/feature/list" //用户选择回复模型
const val HTTP_UPDATE_INTIMACY = "https://api.example/keyboard/user/close" //亲密度
const val HTTP_USER_URL = "https://api.example/keyboard/user/info" //用户接口
const val HTTP_WX_BIND = "https://api.example/keyboard/user/bind/wechat/v2" //绑定微信
const val HTTP_WX_LOGIN = "https://api.example/keyboard/user/login/wechat/v3"  //微信登录
/**
 * Targets the WeChat Work host rather than the app's own backend.
 */
const val HTTP_WX_SERVICE = "https://work.weixin.qq.com/kfid/YOUR_WECHAT_KF_ID" //微信客服
/**
 * The two agreement entries end with a slash and carry no keyboard path segment, unlike the API
 * endpoints.
 */
const val HTTP_PRIVACY_AGREEMENT = "https://api.example/mprivacy/" //隐私协议
const val HTTP_USER_AGREEMENT = "https://api.example/agree/" //用户协议
/**
 * Holds exactly the same string as HTTP_SEARCH_CONFIG, so both names reach one endpoint, and
 * editing one does not update the other.
 */
const val HTTP_TUTORIALS_CONFIG = "https://api.example/keyboard/article/search/config" //教程筛选-筛选条件接口
const val HTTP_TUTORIALS_CATEGORY = "https://api.example/keyboard/article/cat/list" //教程搜索
const val HTTP_TUTORIALS_CATEGORY_UPD = "https://api.example/keyboard/article/cat/update" //教程筛选-提交筛选条件
const val HTTP_TUTORIALS_INFO = "https://api.example/keyboard/article/cat/info" //左右滑动按钮-教程主页
const val HTTP_TUTORIALS_LIST = "https://api.example/keyboard/course/list" //教程列表-分频道文章数据的获取
/**
 * Uses a separate dev host, unlike every other entry here.
 */
const val HTTP_PUSH_TEST_URL = "https://dev.example/opt/push/msg" //测试推送
