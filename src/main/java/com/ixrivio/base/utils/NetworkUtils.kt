/*
 * Top-level helpers that query and change the device's connectivity: whether a network is active,
 * connected, Wi-Fi, Ethernet or mobile, which mobile generation it uses, whether a host resolves
 * or answers one ping, the local IP address and the SIM carrier. Functions that need a context
 * mostly read ContextHolder.application and return false, null, an empty string or nothing when it
 * is null, while getTelephonyManager, isEthernetConnected and getSimOperatorByMnc use
 * Utils.getApp() instead. getNetworkType checks Ethernet first, then classifies the active network
 * by type and subtype. Mobile data is read and written by reflection on TelephonyManager, with
 * every failure logged and swallowed.
 */
package com.ixrivio.base.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.annotation.RequiresPermission
import com.blankj.utilcode.util.ShellUtils
import com.blankj.utilcode.util.Utils
import com.efs.sdk.base.core.util.NetworkUtil
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException

/**
 * Gives null when there is no application or ACCESS_NETWORK_STATE is denied for this package, so
 * is4G and isConnected answer false instead of reading network state without the permission.
 */
private fun getNetworkInfo2(): NetworkInfo? {
    val app = ContextHolder.application ?: return null
    val pm = app.packageManager
    val permission = Manifest.permission.ACCESS_NETWORK_STATE
    val checkPermission = pm.checkPermission(permission, app.packageName)
    if (checkPermission == PackageManager.PERMISSION_DENIED) {
        return null
    }
    val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo
}

/**
 * 判断当前域名DNS是否可用
 *
 * @return true,可用
 */
internal fun isDomainReachable(domain: String?): Boolean {
    // A null or empty domain falls back to a fixed default host, which is why
    // isNetworkAvailableByPint can pass an empty string.
    val checkDomain: String = if (TextUtils.isEmpty(domain)) "www.baidu.com" else domain!!
    var result = false
    try {
        // This is a blocking DNS lookup; any name that resolves counts as reachable,
        // UnknownHostException gives false, and other exception types propagate to the caller.
        val addr = InetAddress.getByName(checkDomain)
        if (addr != null) result = true
    } catch (e: UnknownHostException) {
        e.printStackTrace()
    }
    return result
}

/**
 * Takes the context from Utils.getApp() rather than ContextHolder, and the unchecked cast throws
 * if the service is null.
 */
internal fun getTelephonyManager(): TelephonyManager {
    val app = Utils.getApp()
    return app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}

/**
 * 判断是否是 eth0 连接
 *
 * @return true,eth0
 */
internal fun isEthernetConnected(): Boolean {
    val app = Utils.getApp()
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val ni = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET) ?: return false
    val state = ni.state ?: return false
    // CONNECTING counts as connected, so an Ethernet link that is still coming up already makes
    // getNetworkType report Ethernet.
    return state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING
}

/**
 * ping连接
 *
 * @return true,正常情况
 */
internal fun pingHost(ip: String?): Boolean {
    // A null or empty ip falls back to a fixed default address.
    val hostIp = if (TextUtils.isEmpty(ip)) "223.5.5.5" else ip!!
    val cmd = String.format("ping -c 1 %s", hostIp)
    // Runs one ping through a non-root shell; only exit code 0, meaning a reply arrived, counts as
    // success.
    return ShellUtils.execCmd(cmd, false).result == 0
}

/**
 * 是否开启了移动数据
 */
internal fun getDataEnabled():Boolean{
    try {
        val app = ContextHolder.application ?: return false
        val iTelephonyManager = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // getDeclaredMethod only finds methods declared on the exact runtime class; a missing
        // method, denied access or any other failure is logged and gives false.
        val method = iTelephonyManager.javaClass.getDeclaredMethod("getDataEnabled")
        val ret = method.invoke(iTelephonyManager)
        // A null result makes this cast throw, which the catch turns into false.
        return ret as Boolean;
    }catch (e:Exception){
        e.printStackTrace()
    }
    return false;
}

internal fun setDataEnabled(enabled: Boolean){
    try {
        val app = ContextHolder.application
        // A null application makes app!! throw, which the catch below swallows, so the call
        // silently does nothing.
        val iTelephonyManager = app!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val setMobileDataEnabledMethod = iTelephonyManager.javaClass.getDeclaredMethod("setDataEnabled", java.lang.Boolean.TYPE)
        if (null != setMobileDataEnabledMethod) {
            // An exception thrown inside the invoked method arrives wrapped in
            // InvocationTargetException and is only logged, so the caller cannot tell whether the
            // change took effect.
            setMobileDataEnabledMethod.invoke(iTelephonyManager, enabled)
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
}

/**
 * 判断当前是否连接WiFi
 */
@SuppressLint("MissingPermission")
internal fun isWifiConnected(): Boolean {
    val app = ContextHolder.application ?: return false
    //判断对应权限使否授权
    val permissionMark = hasNetWorkStatusPermission(app)
    // Without ACCESS_NETWORK_STATE the function answers false instead of reading network state,
    // which is what lets MissingPermission be suppressed.
    if(!permissionMark){
        return false
    }
    val systemService = app.getSystemService(Context.CONNECTIVITY_SERVICE) ?: return false
    val cm = systemService as ConnectivityManager
    val netInfo = cm.activeNetworkInfo
    // Only the active network is checked, so Wi-Fi that is connected but not the default network
    // reports false.
    return netInfo != null && netInfo.type == ConnectivityManager.TYPE_WIFI
}

/**
 * ping连接
 *
 * @return true,正常情况
 */
@RequiresPermission(Manifest.permission.INTERNET)
internal fun isNetworkAvailableByPint(): Boolean {
    // DNS resolution of the default host is tried first; because || short-circuits, the ping to
    // the default address runs only when resolution fails.
    return isDomainReachable("") || pingHost(null)
}

/**
 * 判断当前网络是不是4G
 */
internal fun is4G(): Boolean {
    val info = getNetworkInfo2()
    // True only for an available active network whose subtype is LTE; getNetworkType also counts
    // IWLAN as 4G, so the two can disagree.
    return info != null && info.isAvailable && info.subtype == TelephonyManager.NETWORK_TYPE_LTE
}

internal fun getDomainAddress(domain: String?): String? {
    var hostAddress: String? = null
    try {
        // The lookup runs on ThreadUtils.executor while this thread blocks on get() with no
        // timeout; an interruption or an exception thrown inside the task gives null.
        hostAddress = ThreadUtils.executor
            .submit(Callable { resolveHostAddress(domain) }).get()
    } catch (e: InterruptedException) {
        e.printStackTrace()
    } catch (e: ExecutionException) {
        e.printStackTrace()
    }
    return hostAddress
}

fun resolveHostAddress(domain: String?): String? {
    var hostAddress: String? = null
    try {
        // getByName treats a null domain as the loopback address; only UnknownHostException is
        // caught, giving null.
        val address = InetAddress.getByName(domain)
        hostAddress = address.hostAddress
    } catch (e: UnknownHostException) {
        e.printStackTrace()
    }
    return hostAddress
}

/**
 * 获取本机IP
 *
 * @param useIPv4 true 返回的是IPv4地址
 */
internal fun getIPAddress(useIPv4: Boolean): String? {
    try {
        // Interfaces are walked in enumeration order and the first non-loopback address of the
        // wanted family on an up interface wins, so with several active interfaces the result
        // follows that order.
        val nis = NetworkInterface.getNetworkInterfaces()
        var ni: NetworkInterface
        while (nis.hasMoreElements()) {
            ni = nis.nextElement()
            if (!ni.isUp) continue
            val addresses = ni.inetAddresses
            while (addresses.hasMoreElements()) {
                val inetAddress = addresses.nextElement()
                if (!inetAddress.isLoopbackAddress) {
                    val hostAddress = inetAddress.hostAddress
                    val isIPv4 = hostAddress.indexOf(':') < 0
                    if (useIPv4) {
                        if (isIPv4) return hostAddress
                    } else {
                        if (!isIPv4) {
                            val index =
                                hostAddress.indexOf('%') // drop ip6 zone suffix
                            // A link-local address such as fe80::1%wlan0 becomes FE80::1 after the
                            // scope suffix is cut and the text is upper-cased.
                            return if (index < 0) hostAddress.uppercase(Locale.getDefault()) else hostAddress.substring(
                                0,
                                index
                            ).uppercase(Locale.getDefault())
                        }
                    }
                }
            }
        }
    } catch (e: SocketException) {
        e.printStackTrace()
    }
    // Null means no matching address was found or listing the interfaces raised a SocketException.
    return null
}

/**
 * 查询网络运营商名字
 * 中国移动、如中国联通、中国电信
 *
 * @return 运营商名字
 */
internal fun getNetworkOperatorName(): String? {
    // Returns an empty string, not null, when there is no application.
    val app = ContextHolder.application ?: return ""
    val tm =
        app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    return tm.networkOperatorName
}

internal fun getSimOperatorByMnc(): String {
    val tm = getTelephonyManager()
    // The listed operator codes map to a carrier name; any other code, including an empty one, is
    // returned unchanged.
    val simOperator = tm.simOperator ?: return ""
    return when (simOperator) {
        "46000", "46002", "46007", "46020" -> "中国移动"
        "46001", "46006" -> "中国联通"
        "46003", "46005", "46011" -> "中国电信"
        "46009" -> "中国联通"
        else -> simOperator
    }
}

internal fun getNetworkType(): NetworkType {
    // Ethernet is checked before the active network, so it wins even when Wi-Fi or mobile is the
    // active one.
    if(isEthernetConnected()){
        return NetworkType.NETWORK_ETHERNET
    }
    // ContextHolder.application is passed on as is, even when null.
    val info = NetworkUtil.getActiveNetworkInfo(ContextHolder.application)
    if (info != null && info.isAvailable) {
        when (info.type) {
            ConnectivityManager.TYPE_WIFI -> return NetworkType.NETWORK_WIFI
            // Mobile subtypes are bucketed by generation, e.g. HSPAP gives 3G and NR gives 5G.
            ConnectivityManager.TYPE_MOBILE -> when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_GSM, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_1xRTT -> return NetworkType.NETWORK_2G
                TelephonyManager.NETWORK_TYPE_TD_SCDMA, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP -> return NetworkType.NETWORK_3G
                TelephonyManager.NETWORK_TYPE_IWLAN, TelephonyManager.NETWORK_TYPE_LTE -> return NetworkType.NETWORK_4G
                TelephonyManager.NETWORK_TYPE_NR -> return NetworkType.NETWORK_5G
                else -> {
                    // Unlisted subtypes fall back to the subtype name, compared
                    // case-insensitively, so a name of wcdma still counts as 3G and any other name
                    // is unknown.
                    val subtypeName = info.subtypeName
                    return if (subtypeName.equals("TD-SCDMA", ignoreCase = true)
                        || subtypeName.equals("WCDMA", ignoreCase = true)
                        || subtypeName.equals("CDMA2000", ignoreCase = true)
                    ) {
                        NetworkType.NETWORK_3G
                    } else {
                        NetworkType.NETWORK_UNKNOWN
                    }
                }
            }
            else -> return NetworkType.NETWORK_UNKNOWN
        }
    }
    // NETWORK_NO covers both no active network and one that is present but not available.
    return NetworkType.NETWORK_NO
}

internal fun openWirelessSettings() {
    val app = ContextHolder.application ?: return
    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
    // context rather than from an Activity.
    app.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

internal fun isWifiAvailable(): Boolean {
    val app = ContextHolder.application ?: return false
    val wifiManager =
        app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    // Reports whether the Wi-Fi radio is switched on, not whether a Wi-Fi network is connected;
    // isWifiConnected answers that.
    return wifiManager.isWifiEnabled
}

internal fun isNetworkAvailable(): Boolean {
    val app = ContextHolder.application ?: return false
    @SuppressLint("MissingPermission") val cm =
        app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val info = cm.activeNetworkInfo
    // isAvailable means connectivity is possible, which is a weaker condition than the isConnected
    // check below.
    return info != null && info.isAvailable
}

internal fun isConnected(): Boolean {
    val info = getNetworkInfo2()
    // Unlike isNetworkAvailable, this goes through the permission check first and requires an
    // established connection.
    return info != null && info.isConnected
}

internal fun setWifiAvailable(enabled: Boolean) {
    val app = ContextHolder.application ?: return
    @SuppressLint("WifiManagerLeak") val wifiManager =
        app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    // The current state is read first so the setter is called only when the state must change.
    if (enabled) {
        if (!wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = true
        }
    } else {
        if (wifiManager.isWifiEnabled) {
            wifiManager.isWifiEnabled = false
        }
    }
}

/**
 * Context.checkSelfPermission checks the permission as granted to this app's own process.
 */
fun hasNetWorkStatusPermission(context: Context): Boolean =
    context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
