/*
 * Builds the JSON parameters sent with analytics reports from identity values cached in one
 * singleton object. getCommonParamJSONObject fills any missing cached value from MMKV and nests
 * the fields under a payload key. reportParamJson then adds dollar-prefixed app fields and a
 * first-day flag to that result. The cache is shared across the whole process, so loaded values
 * are not re-read from MMKV until they are cleared.
 */
package com.ixrivio.base.const_

import com.ixrivio.base.analysis.AnalysisHelp
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.androidId
import com.ixrivio.base.utils.appName
import com.ixrivio.base.utils.appVersionCode
import com.ixrivio.base.utils.appVersionName
import com.ixrivio.base.utils.manufacturer
import com.ixrivio.base.utils.model
import com.ixrivio.base.utils.packageName
import com.ixrivio.base.utils.getSDKVersionName
import com.ixrivio.base.utils.isNullOrEmpty
import com.ixrivio.base.utils.isSameDay
import org.json.JSONException
import org.json.JSONObject

object JsonUtils {
    /**
     * Reloaded from MMKV on the next build only while null or blank; setUserId(null) forces that
     * reload.
     */
    private var userId: String? = null
    private var userXid: String? = null
    private var deviceId: String? = null
    private var presetDeviceId: String? = null
    private var pushToken: String? = null


    fun setUserId(uid: String?) {
        userId = uid
    }

    /**
     * Resolves the id in order: presetDeviceId, then the stored did, then androidId only once the
     * agreement flag is true. Example: with no stored did and the flag false, deviceId keeps its
     * previous value, which is null in a fresh process, so this returns an empty string.
     */
    fun getDevicesId(): String {
        if (presetDeviceId.isNullOrEmpty()) {
            val cid = MMKVUtil.getInformation("key_mm_kv_did", "")
            if (cid.isNullOrEmpty()) {
                if (MMKVUtil.getInformation("key_mm_kv_agree_deal", false)) {
                    deviceId = androidId()
                }
            } else {
                deviceId = cid
            }
        } else {
            deviceId = presetDeviceId
        }
        return deviceId ?: ""
    }

    fun getUserId(): String? {
        return this.userId
    }

    /**
     * Blanks both the cache and the stored xid, so the next build reloads an empty string instead
     * of keeping the old xid.
     */
    fun removeXid() {
        userXid = ""
        MMKVUtil.setInformation("key_mm_kv_user_xid", "")
    }

    // 公共上报设备参数
    fun getCommonParamJSONObject(): JSONObject {
        val obj = JSONObject()
        try {
            val payLoad = JSONObject()
            if (userId.isNullOrBlank()) {
                this.userId = MMKVUtil.getInformation("key_mm_kv_user_id", "")
            }
            if (presetDeviceId.isNullOrEmpty()) {
                val cid = MMKVUtil.getInformation("key_mm_kv_did", "")
                if (cid.isNullOrEmpty()) {
                    if (MMKVUtil.getInformation("key_mm_kv_agree_deal", false)) {
                        deviceId = androidId()
                    }
                } else {
                    deviceId = cid
                }
            } else {
                deviceId = presetDeviceId
            }

            //获取用户xid
            if (userXid.isNullOrEmpty()) {
                this.userXid = MMKVUtil.getInformation("key_mm_kv_user_xid", "")
            }
            if(pushToken.isNullOrEmpty()){
                this.pushToken = MMKVUtil.getInformation("key_mm_push_token", "")
            }
            payLoad.put("user_id", this.userId)
            payLoad.put("user_xid", this.userXid)
            // With Android's org.json, putting a null value removes the key, so a device with no
            // resolved id sends no device_id field.
            payLoad.put("device_id", this.deviceId)
            payLoad.put("package_name", packageName) //包名
            payLoad.put("channel", AnalysisHelp.getCurChannel())//渠道
            payLoad.put("cid", pushToken)
            payLoad.put("manufacturer", manufacturer)
            payLoad.put("device_model", model)
            payLoad.put("device_ver", getSDKVersionName())
            payLoad.put("version_code", appVersionCode.toString())
            payLoad.put("os", "android")
            obj.put("payload", payLoad)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        return obj
    }

    @Throws(JSONException::class)
    fun reportParamJson(): JSONObject {
        val extras = getCommonParamJSONObject()
        extras.put("\$app_id", packageName)
        extras.put("\$app_name", appName)
        extras.put("\$app_version", appVersionName)
        // Relies on the deviceId set inside getCommonParamJSONObject above, so that call must come
        // first.
        extras.put("\$device_id", this.deviceId)
        //计算是否首日
        var oldLongTime = MMKVUtil.getInformation("key_first_launcher", 0L)
        // Zero means no first-launch time is stored yet; the current time is saved and used, so
        // the very first report compares now with now.
        if (oldLongTime == 0L) {
            oldLongTime = System.currentTimeMillis()
            MMKVUtil.setInformation("key_first_launcher", System.currentTimeMillis())
        }
        extras.put(
            "\$is_first_day",
            isSameDay(
                oldLongTime,
                System.currentTimeMillis()
            )
        ) //是否首日
        return extras
    }

}
