/*
 * Mutable data holder for report parameters with two nullable groups, common and headerParams;
 * each is a plain class whose strings start as null and whose numbers start at 0 until a caller
 * fills them.
 */
package com.ixrivio.base.bean

class SubjectParamsBean {

    var common: CommonParams? = null

//固定字段
    var headerParams: HeaderParams? = null
    class CommonParams{
        var app_cversion = 0
        var b_channel: String? = null
        var b_channel_name: String? = null
        var s_channel: String? = null
        var sdk_int = 0
        var distinctId: String? = null
    }

    class HeaderParams{
//        产品id
        var prdId: String? = null

//操作系统平台
        var platform: String? = null

        var model: String? = null
        var version: String? = null

//版本名 versionName
        var appVersion: String? = null
//版本号 versionCode
        var appVersionCode = 0

//        操作系统版本
        var sysVersion: String? = null

        var deviceId: String? = null

//        当前渠道
        var currentChannel: String? = null

//        品牌
        var brand: String? = null

//        生产商
        var manufacturer: String? = null

//上报手机号
        var phone: String? = null
        /**
         * A String field, separate from the Int appVersionCode above; nothing here keeps the two
         * in step.
         */
        var versionCode: String? = null
    }

}
