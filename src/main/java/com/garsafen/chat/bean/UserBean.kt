/*
 * Holds a user profile read from JSON by Gson, with each field bound to its JSON key through
 * @SerializedName and the profile details kept in a nested Extra. Computed members turn the raw
 * userName, vipType and exp into display text. Both classes are Serializable, so a whole profile
 * can be written out and read back.
 */
package com.garsafen.chat.bean

import com.ixrivio.base.bean.BaseBean
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserBean : BaseBean(), Serializable {
    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("device_id")
    var devicesId: String? = null

    @SerializedName("exp")
    var exp: String? = null

    @SerializedName("extra")
    var extra: Extra? = null

    @SerializedName("huawei")
    var huawei: String? = null

    @SerializedName("is_expired")
    var isExpired: Boolean = false

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("shot_free")
    var screenShotFree: Int = 0

    @SerializedName("speech_free")
    var speechFreeTimes: Int = 0

    @SerializedName("user_name")
    var userName: String? = null

    /**
     * Non-null with an empty default, unlike the other string fields.
     */
    @SerializedName("user_id")
    var userId: String = ""

    @SerializedName("user_xid")
    var userXid: String? = null

    @SerializedName("version_code")
    var versionCode: String? = null

    @SerializedName("vip_type")
    var vipType: Int = 0

    @SerializedName("wechat")
    var wechat: String? = null

    /**
     * A null or blank userName gives the guest label. The trailing elvis only satisfies the
     * compiler, because a mutable var cannot be smart-cast.
     */
    val nickName: String get() {
        return if (this.userName.isNullOrBlank()) "游客" else this.userName ?: "游客"
    }

    /**
     * Here 0 means no membership and 1–7 each name a period. Any other value, such as 8, falls to
     * the lifetime text.
     */
    fun getVipDescription(): String {
        return when (vipType) {
            0 -> "您还没有开通会员"
            1 -> "您已开通年度会员"
            2 -> "您已开通半年度会员"
            3 -> "您已开通季度会员"
            4 -> "您已开通月度会员"
            5 -> "您已开通周会员"
            6 -> "您已开通天会员"
            7 -> "您已开通次会员"
            else -> {
                "您已开通终身会员"
            }
        }
    }

    /**
     * Unlike getVipDescription, 0 maps to the lifetime label here, as does any value above 7.
     */
    val vipOfType: String get() {
        return when (vipType) {
            0 -> "终身会员"
            1 -> "年会员"
            2 -> "半年度会员"
            3 -> "季度会员"
            4 -> "月会员"
            5 -> "周会员"
            6 -> "天会员"
            7 -> "次会员"
            else -> {
                "终身会员"
            }
        }
    }

    /**
     * 0 gives the not-a-member line and 8 gives a permanent expiry. Every other type appends exp
     * as raw text, for example type 4 with exp "2030-01-01" prints that string after the label.
     */
    fun getVipValidity(): String {
        return if (this.vipType == 0) {
            "你还不是会员"
        } else {
            when (this.vipType) {
                8 -> "VIP到期时间: 永久有效"
                else -> {
                    "VIP到期时间：" + this.exp
                }
            }
        }
    }

    class Extra : BaseBean(), Serializable {
        @SerializedName("age")
        var age: Int = 0

        @SerializedName("birthday")
        var birthday: String? = null

        @SerializedName("close")
        var close: Int = 0

        @SerializedName("feature")
        var feature: String? = null

        @SerializedName("gender")
        var gender: String? = null

        @SerializedName("star_sign")
        var starSign: String? = null

        /**
         * Prints all six Extra fields in one line.
         */
        override fun toString(): String {
            return "Extra(gender=$gender, age=$age, starSign=$starSign, close=$close, feature=$feature, birthday=$birthday)"
        }
    }
}
