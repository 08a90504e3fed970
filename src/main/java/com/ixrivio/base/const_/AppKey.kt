/*
 * Declares the SDK application IDs and ad slot IDs as top-level values. The Bugly key and every
 * slot ID are const and are inlined into calling code at compile time, while the three ad network
 * app IDs are var and can be reassigned at runtime.
 */
package com.ixrivio.base.const_

const val KEY_BUGLY_APPID = "YOUR_BUGLY_APP_ID" //正式

//广告appid
var GDT_APP_ID = "YOUR_GDT_APP_ID"
var CSJ_APP_ID = "YOUR_CSJ_APP_ID"
var KUAI_SHOU_APP_ID = "YOUR_KUAI_SHOU_APP_ID"



/**  广告位id */
const val AD_ID_SPLASH_ID: String = "20045" // 开屏广告id
const val AD_ID_VIDEO_ID: String = "20046" // 视频广告激励id
const val AD_ID_INTERSTITIAL_ID: String = "20047" // 插屏广告id
const val AD_ID_FEED_INFO_ID_1: String  = "20048" //信息流账户广告ID
const val AD_ID_FEED_INFO_ID_2: String  = "20049" //信息流账户广告ID
const val AD_ID_FEED_INFO_ID_3: String  = "20050" //信息流账户广告ID
const val AD_ID_FEED_INFO_ID_4: String  = "20051" //信息流账户广告ID
const val AD_ID_FEED_INFO_WQ_ID_1: String  = "20052" //信息流账户广告ID
const val AD_ID_FEED_INFO_WQ_ID_2: String  = "20053" //信息流账户广告ID
const val AD_ID_FEED_INFO_WQ_ID_3: String  = "20054" //信息流账户广告ID
const val AD_ID_FEED_INFO_WQ_ID_4: String  = "20055" //信息流账户广告ID
