package com.ixrivio.base.utils

import android.os.Build
import android.text.TextUtils

import java.util.Locale

/**
 * Mobile Operating System System Detection Utility Class
 * Used to detect the phone's manufacturer and custom system information
 */
object CustomOSUtils {

    /** Custom system name */
    private var myUIName: String? = ""

    /** Custom system version */
    private var myUIVersion: String? = ""

    /**
     * Get phone brand and system information
     *
     * @param phoneBrand Phone manufacturer name
     * Detect and save custom system information
     */
    private fun getPhoneMobileBrand(phoneBrand: String) {
        // Results are written to shared fields of this object. If anything throws, the fields keep
        // whatever the previous detection left.
        try {
            // Brand name without spaces, in uppercase, for case-insensitive matching
            val brandIndex = deleteSpaceAndToUpperCase(phoneBrand)
            // Branches match the normalised brand, e.g. "One Plus" and "oneplus" both become
            // "ONEPLUS".
            when (brandIndex) {
                "HUAWEI" -> { // Huawei phone
                    if (isHarmonyOS()) { // Harmony system
                        myUIName = "HarmonyOS"
                        myUIVersion = getSystemProperty("hw_sc.build.platform.version")
                    } else { // Other systems
                        myUIName = "EMUI"
                        myUIVersion = getSystemProperty("ro.build.version.emui")
                    }
                }
                "ONEPLUS" -> {
                    myUIName = "HydrogenOS"
                    myUIVersion = getSystemProperty("ro.rom.version")
                }

                "VIVO" -> {
                    myUIName = "Funtouch"
                    myUIVersion = getSystemProperty("ro.vivo.os.version")
                }

                "XIAOMI" -> { // Xiaomi phone
                    myUIName = "MIUI"
                    myUIVersion = getSystemProperty("ro.miui.ui.version.name")
                }

                "OPPO", "REALME" -> { // OPPO phone
                    myUIName = "ColorOS"
                    myUIVersion = getSystemProperty("ro.build.version.opporom")
                }

                "HONOR" -> {
                    if (isHarmonyOS()) {
                        myUIName = "HarmonyOS"
                        // The property is read twice; an empty or missing value gives an empty
                        // version rather than null.
                        if (!TextUtils.isEmpty(getSystemProperty("hw_sc.build.platform.version"))) {
                            myUIVersion = getSystemProperty("hw_sc.build.platform.version")
                        } else {
                            myUIVersion = ""
                        }
                    } else if (TextUtils.isEmpty(getSystemProperty("ro.build.version.magic"))) {
                        myUIName = "EMUI"
                        myUIVersion = getSystemProperty("ro.build.version.emui")
                    } else {
                        myUIName = "MagicUI"
                        myUIVersion = getSystemProperty("ro.build.version.magic")
                    }
                }

                "MEIZU" -> {
                    myUIName = "Flyme"
                    myUIVersion = getSystemProperty("ro.build.display.id")
                }

                "NUBIA" -> {
                    myUIName = getSystemProperty("ro.build.nubia.rom.name") // Get ROM name
                    myUIVersion = getSystemProperty("ro.build.nubia.rom.code") // Get ROM version code
                }

                "REDMI" -> {
                    myUIName = "MIUI"
                    myUIVersion = getSystemProperty("ro.miui.ui.version.name")
                }

                else -> { // Unknown brand phone
                    // Any brand not listed falls back to stock Android, with its release string as
                    // the version.
                    myUIName = "Android"
                    myUIVersion = Build.VERSION.RELEASE
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /** Get system property through android.os.SystemProperties, null on failure */
    private fun getSystemProperty(propName: String): String? {
        var line: String?
        try {
            val systemProperties = Class.forName("android.os.SystemProperties")
            // The receiver passed to invoke is ignored because get is a static method.
            line = systemProperties.getDeclaredMethod("get", String::class.java)
                .invoke(systemProperties, propName) as String
        } catch (e: Exception) {
            e.printStackTrace()
            // Any reflection failure yields null, which callers store as the version.
            line = null
        }
        return line
    }

    /**
     * Return string without spaces, converted to uppercase
     *
     * @param str Input string
     * @return Processed string
     */
    fun deleteSpaceAndToUpperCase(str: String): String {
        var handledString: String = str
        if (!TextUtils.isEmpty(str)) {
            // Only space characters are removed, and uppercasing uses the root locale.
            handledString = str.replace(" ".toRegex(), "").uppercase(Locale.ROOT)
        }
        return handledString
    }


    /**
     * Get custom system name
     *
     * @return System name
     */
    fun getCustomOS(): String? {
        // Detection runs again on every call, always from Build.BRAND.
        getPhoneMobileBrand(Build.BRAND)
        return myUIName
    }

    /** Get custom system version */
    fun getCustomOSVersion(): String? {
        getPhoneMobileBrand(Build.BRAND)
        return myUIVersion
    }

    /** Get simplified version number of custom system (the part before the first ".") */
    fun getCustomOSVersionSimple(): String? {
        // This uses the cached fields; detection runs only when no name has been found yet.
        // Example: "12.0.1" gives "12", and a version without a dot is returned whole.
        var simpleUIVersion: String? = myUIVersion
        if (TextUtils.isEmpty(myUIName)) {
            getCustomOSVersion()
            simpleUIVersion = myUIVersion
        }
        if (myUIVersion?.contains(".") == true) {
            val index = myUIVersion!!.indexOf(".")
            simpleUIVersion = myUIVersion!!.substring(0, index)
        }
        return simpleUIVersion
    }

    /**
     * Check if it is OPPO phone system
     *
     * @return Whether it is OPPO phone
     */
    fun isOppoSys(): Boolean {
        return "ColorOS" == getCustomOS()
    }

    /**
     * Get phone system information
     * @param phoneBrand Phone manufacturer information
     * @return System name and version information
     */
    fun getPhoneSystem(phoneBrand: String): String {
        // Once a name is stored, phoneBrand is ignored and the earlier result is reused. The two
        // parts are joined without a separator, e.g. "MIUI" and "V12" give "MIUIV12".
        if (TextUtils.isEmpty(myUIName)) getPhoneMobileBrand(phoneBrand)
        return "$myUIName$myUIVersion"
    }

    /**
     * Check if Harmony system
     * @return Whether it is Harmony system
     */
    private fun isHarmonyOS(): Boolean {
        return try {
            // The class exists only on some builds. When it is missing, or getOsBrand returns an
            // empty string or null, this reports false.
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = buildExClass.getMethod("getOsBrand").invoke(null)
            (osBrand as String).length > 0
        } catch (e: Exception) {
            false
        }
    }
}
