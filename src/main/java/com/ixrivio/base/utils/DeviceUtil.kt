/*
 * Reads device, app and SIM facts from the Android framework, mostly through top-level properties
 * that take the Application from ContextHolder. Hardware identifiers sit behind one permission
 * gate: the id readers first ask hasPhonePermission, so without READ_PHONE_STATE they return an
 * empty string. getDeviceIds chooses between the raw telephony device id and a UUID derived from
 * the Android ID. That UUID falls back to a hash of Build fields and then to a random value.
 * Results of imei, androidId and the channel lookup are kept in file-level variables, so later
 * calls skip the system queries.
 */
package com.ixrivio.base.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.meituan.android.walle.ChannelInfo
import com.meituan.android.walle.WalleChannelReader

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.UUID

/**
 * Battery charge percent from BatteryManager; any exception, including the one thrown when
 * ContextHolder has no application, gives 0.
 */
@get:RequiresApi(Build.VERSION_CODES.LOLLIPOP)
val battery
    get() = try {
        (ContextHolder.application!!.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(
            BatteryManager.BATTERY_PROPERTY_CAPACITY
        )
    } catch (e: Exception) {
        0
    }

val model: String
    get() {
        // Trims the model name and then deletes every whitespace run, so a model such as "Pixel 7
        // Pro" becomes "Pixel7Pro"; a null MODEL gives an empty string.
        return Build.MODEL?.run {
            Regex("\\s*").replace(
                this.trim { it <= ' ' },
                ""
            )
        } ?: ""
    }

val appVersionCode: Int
    get() {
        // Reads versionCode from this app's own PackageInfo; a null package info, a missing
        // application or any lookup exception gives -1.
        return try {
            ContextHolder.application!!.packageManager
                .getPackageInfo(ContextHolder.application!!.packageName, 0)?.versionCode
                ?: -1
        } catch (e: Exception) {
            -1
        }
    }

val appVersionName: String
    get() {

        // Same lookup for versionName, with the fixed string "2.0" on null or on any exception.
        return try {
            ContextHolder.application!!.packageManager
                .getPackageInfo(ContextHolder.application!!.packageName, 0)?.versionName
                ?: "2.0"
        } catch (e: Exception) {
            "2.0"
        }

    }

val manufacturer: String
    get() {

        return Build.MANUFACTURER
    }

/**
 * Cache for imei(): null means not read yet, and any string, even an empty one, is returned at
 * once by later calls.
 */
private var imeiCache: String? = null


fun getDeviceIds(context: Context): String {

    if (!hasPhonePermission(context)) {
        return ""
    }
    // When both the target SDK and the running OS are above 28, the raw telephony id is skipped in
    // favour of the Android ID based UUID. Otherwise getDeviceId2 supplies it, so the kind of
    // value returned depends on both the device and the build.
    return if (context.applicationInfo.targetSdkVersion > 28 && Build.VERSION.SDK_INT > 28) { //如果Android 10 跳过获取设备信息导致的权限问题
        getUuidFromAndroidId(context)
    } else {
        context.getDeviceId2()
    }
}

val Phone: String
    @SuppressLint("MissingPermission", "HardwareIds")
    get() {
        // Returns the SIM line number, or an empty string when there is no application,
        // READ_PHONE_STATE is missing or any call throws.
        return try {
            val context =
                ContextHolder.application ?: return ""

            if (!hasPhonePermission(context)) {
                return ""
            }
            val telephonyManager = context.getSystemService(
                Context.TELEPHONY_SERVICE
            ) as TelephonyManager
            // Returns empty only when none of READ_SMS, READ_PHONE_NUMBERS and READ_PHONE_STATE is
            // granted; any one of them lets the read go ahead.
            if (ContextCompat.checkSelfPermission(
                    ContextHolder.application!!,
                    Manifest.permission.READ_SMS
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    ContextHolder.application!!,
                    Manifest.permission.READ_PHONE_NUMBERS
                ) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    ContextHolder.application!!,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return ""
            }
            telephonyManager.line1Number
        } catch (e: Exception) {
            ""
        }
    }

val appName: String = "LoveTalk键盘"

val packageName: String
    get() {

        return ContextHolder.application!!.packageName
    }

@get:SuppressLint("MissingPermission")
val macAddress: String
    get() {
        val context =
            ContextHolder.application ?: return ""
        // The MAC address is read only when READ_PHONE_STATE is granted; a null connection info, a
        // null address or any throwable gives an empty string.
        if (hasPhonePermission(context)) {
            return try {
                (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo?.macAddress
                    ?: return ""
            } catch (e: Throwable) {
                e.printStackTrace()
                ""
            }
        }
        return ""
    }

fun shouldHideStatusBar() = true

/**
 * 获取⼿机的imei设备号，假如有多个设备号，则使⽤空格间隔
 */
fun imei(context: Context): String {
    // A cached value, including an empty one from an earlier failed read, is returned without
    // touching TelephonyManager again.
    imeiCache?.let { return it }
    try {
        val telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return ""
        }
        // The IMEI is read only on API 26 and later; older releases fall through to the cached
        // empty result at the end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // When phoneCount is not 1, the IMEIs of slots 0 and 1 are joined with one space as
            // "<slot0> <slot1>", cached and returned.
            if (telephonyManager.phoneCount != 1) {
                val imei = telephonyManager.getImei(0)
                val imei1 = telephonyManager.getImei(1)
                imeiCache = "$imei $imei1"
                return "$imei $imei1"
            }
            // Single-slot path: a blank IMEI falls through to the end, where the cache is reset to
            // empty.
            val imei = telephonyManager.imei
            imeiCache = imei

            if (imei!!.isNotBlank()) {
                return imei
            }
        }
    } catch (e: Exception) {
        // Any exception, such as a SecurityException from the telephony calls, caches an empty
        // string, so the read is not retried.
        imeiCache = ""
        return ""
    }
    imeiCache = ""
    return ""
}



@SuppressLint("HardwareIds")
fun androidId(): String {


    // Once a non-blank value is stored in aId, it is returned without querying settings again.
    if (aId.isNotBlank()) {

        return aId
    }

    val context =
        ContextHolder.application ?: return ""
    // Reads ANDROID_ID from secure settings. The one fixed value compared below is returned as
    // empty and is not cached. Every other non-null value is stored in aId.
    return Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    ).also {
        if ("9774d56d682e549c" == it) {
            return ""
        }
        aId = it
    } ?: ""
}

/**
 * Cache for androidId(); an empty string means nothing has been stored yet.
 */
var aId = ""
val myUUID: String = ""


/**
 * Returns the telephony device id, or empty when READ_PHONE_STATE is missing or the manager
 * returns null.
 */
private fun Context.getDeviceId2(): String {


    if (!hasPhonePermission(this)) {

        return ""
    }
    val telephonyManager = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    var deviceId = ""
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_PHONE_STATE
        ) != PackageManager.PERMISSION_GRANTED
    ) {

    } else {
        deviceId = telephonyManager.deviceId ?: ""
    }
    return deviceId
}

fun getUuidFromAndroidId(context: Context): String {
    // Without READ_PHONE_STATE this returns empty and none of the fallbacks below run.
    if (!hasPhonePermission(context)) {
        return ""
    }
    var uuid: String? = null
    val androidId =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    // An empty Android ID, or the one fixed value excluded here, is not used. Any other id becomes
    // a name-based version 3 UUID, so the same id always gives the same UUID.
    if (!TextUtils.isEmpty(androidId) && "9774d56d682e549c" != androidId) {
        try {
            val charset = Charset.forName("utf8")
            uuid = UUID.nameUUIDFromBytes(androidId!!.toByteArray(charset)).toString()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }
    // Fallback order: the Android ID UUID, then the Build-field UUID, then a random UUID that
    // differs on each call. Once the permission check passes, the result is never empty.
    if (TextUtils.isEmpty(uuid)) {
        uuid = buildDeviceUuid(context)
    }

    if (TextUtils.isEmpty(uuid)) {
        uuid = UUID.randomUUID().toString()
    }
    return uuid!!
}

/**
 * 拼接设备信息
 * phoneNumber | SN | 主板 | 指令集 | 硬件名称 |
 * 设备参数 | 显示屏参数 | 唯一编号  | 硬件制造商 | 版本 |
 * 主机地址 | 描述build的标签 | 设备标签 | 用户名
 *
 * @return String
 */
private fun buildDeviceUuid(context: Context): String {
    // Builds a 15-digit string: "35" followed by the last decimal digit of the length of each of
    // 13 Build fields. For example, a BOARD of length 12 contributes 2 and a BRAND of length 7
    // contributes 7.
    val phoneNumber = "35"
    //主板
    val nBOARD = Build.BOARD.length % 10
    //制造商
    val nBRAND = Build.BRAND.length % 10
    //硬件指令集
    val nCPU_ABI = (Build.CPU_ABI?.length ?: 0) % 10
    //设备参数
    val nDEVICE = Build.DEVICE.length % 10
    //显示屏参数
    val nDISPLAY = Build.DISPLAY.length % 10
    //主机地址
    val nHOST = Build.HOST.length % 10
    //设备标签
    val nID = Build.ID.length % 10
    //硬件制造商
    val nMANUFACTURER = Build.MANUFACTURER.length % 10
    //硬件型号
    val nMODEL = Build.MODEL.length % 10
    //硬件名
    val nPRODUCT = Build.PRODUCT.length % 10
    //描述Build的标签
    val nTAGS = Build.TAGS.length % 10
    //Builder类型
    val nTYPE = Build.TYPE.length % 10
    //用户
    val nUSER = Build.USER.length % 10
    val deviceId = ("${phoneNumber}$nBOARD$nBRAND$nCPU_ABI$nDEVICE" +
            "$nDISPLAY$nHOST$nID$nMANUFACTURER$nMODEL" +
            "$nPRODUCT$nTAGS$nTYPE$nUSER")
    val serial: String
    // On API 28 and below the hardware serial supplies the low half of the UUID. API 26 and later
    // read it through Build.getSerial(), older releases through Build.SERIAL.
    if (Build.VERSION.SDK_INT <= 28) {
        serial = "serial"
        try {
            val serialNumber = if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                )
                Build.getSerial()
            } else {
                Build.SERIAL
            }
            // The high half is the hash of the digit string and the low half the hash of the
            // serial. Each is an Int widened to Long, so a negative hash sign-extends into the top
            // 32 bits of its half.
            return UUID(deviceId.hashCode().toLong(), serialNumber.hashCode().toLong()).toString()
        } catch (exception: Exception) {
        }
    } else {
        serial = "unknown"
    }
    // Reached when the serial read throws on API 28 and below, where the low half hashes the
    // literal "serial", or on newer releases, where it hashes "unknown".
    return UUID(deviceId.hashCode().toLong(), serial.hashCode().toLong()).toString()
}

fun getSDKVersionName(): String = Build.VERSION.RELEASE

val simName: String?
    get() {
        // Returns empty without an application or when the SIM state is not SIM_STATE_READY.
        // Otherwise it maps simOperator to one of the fixed carrier names below.
        val context = ContextHolder.application ?: return ""
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simOperator = telephonyManager.simOperator
        if (telephonyManager.simState != TelephonyManager.SIM_STATE_READY) {
            telephonyManager.simState
            return ""
        }
        "getSimOperator()获取的MCC+MNC为：$simOperator"
        val simOperatorName = telephonyManager.simOperatorName
        "getSimOperatorName()方法获取的运营商名称为:$simOperatorName "
        // 按MCC+MNC判断运营商，未识别的号段归为中国电信
        val operatorName = if ("46001" == simOperator || "46006" == simOperator || "46009" == simOperator) {
            "中国联通"
        } else if ("46000" == simOperator || "46002" == simOperator || "46004" == simOperator || "46007" == simOperator) {
            "中国移动"
        } else if ("46003" == simOperator || "46005" == simOperator || "46011" == simOperator) {
            "中国电信"
        } else if ("46020" == simOperator) {
            "中国铁通"
        } else {
            "中国电信"
        }
        "通过getSimOperator()人为判断的运营商名称是: $operatorName"
        return operatorName
    }


/**
 * Cache for the channel lookup; once it is non-empty, it is returned as is.
 */
private var channelName: String? = null
val getGetChannelName: String?
    get() {
        if (!channelName.isNullOrEmpty()) {
            return channelName
        }
        // Without an application the default "base" is returned, and nothing is cached.
        val context = ContextHolder.application ?: return "base"
        var channel: String? = null
        try {
            // Looks up an optional SDK class by name through reflection. If the class is missing
            // or it returns null or empty, the exception is swallowed and the Walle reader is
            // tried next. A non-empty result from this path is returned without being cached.
            val humeChannel = Class.forName("com.bytedance.hume.readapk.HumeSDK")
                .getMethod("getChannel", android.content.Context::class.java).invoke(null, context)
                ?.toString()
            if (!humeChannel.isNullOrEmpty()) {
                return humeChannel
            }
        } catch (e: Exception) {
        }

        try {
            // Walle's channel info is read reflectively; when it is null, the reader's getChannel
            // with default "base" is used instead.
            val channelInfo =
                WalleChannelReader::class.java.getMethod("getChannelInfo", Context::class.java)
                    .invoke(null, context)
            if (channelInfo != null) {
                val getChannel = ChannelInfo::class.java.getMethod("getChannel")
                    .invoke(channelInfo)
                channel = getChannel?.toString()
            } else {
                val getChannel = WalleChannelReader::class.java.getMethod(
                    "getChannel",
                    Context::class.java,
                    String::class.java
                )
                    .invoke(null, context, "base")
                channel = getChannel?.toString()
            }
        } catch (e: Exception) {
        }
        // An empty result or a failure of both lookups caches "base", so later calls skip both
        // lookups.
        channelName = if (channel.isNullOrEmpty()) "base" else channel
        return channelName
    }

/**
 * The permission gate shared by the id readers above: true only when READ_PHONE_STATE is granted.
 */
fun hasPhonePermission(context: Context): Boolean = ContextCompat.checkSelfPermission(
    context, Manifest.permission.READ_PHONE_STATE
) == PackageManager.PERMISSION_GRANTED
