/*
 * Opens the input method's SharedPreferences file once and groups access to it. getInstance
 * creates the single instance on first call and needs the application in ContextHolder, or the !!
 * throws. StringPref reads and writes one key on every access. Internal holds the keyboard mode,
 * and Other gives the file name and change listeners to settings screens.
 */
package com.valmetia.imemodule.prefs

import android.content.Context
import android.content.SharedPreferences
import com.ixrivio.base.utils.ContextHolder
import com.valmetia.imemodule.prefs.behavior.SkbMenuMode

/**
 * The input method's settings, kept in their own SharedPreferences file.
 */
class AppPrefs private constructor(val sharedPreferences: SharedPreferences) {

    /**
     * Reads the key on every access, so the value never goes stale; a stored null falls back to
     * the default.
     */
    class StringPref(private val sp: SharedPreferences, private val key: String, private val default: String) {
        /**
         * apply updates the value in memory at once and writes it to disk later.
         */
        var value: String
            get() = sp.getString(key, default) ?: default
            set(value) = sp.edit().putString(key, value).apply()
    }

    inner class Internal {
        /**
         * Defaults to the T9 mode's stored name.
         */
        val pinyinModeRime = StringPref(sharedPreferences, "pinyin_mode_rime", SkbMenuMode.Custom.rimeName)
    }

    inner class Other {
        /**
         * Lets preference screens open this same file.
         */
        val fileName = NAME
        /**
         * SharedPreferences keeps such listeners weakly, so the caller must hold a reference for
         * the listener to keep firing.
         */
        fun registerOnChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

        fun unregisterOnChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    val internal = Internal()
    val other = Other()

    companion object {
        const val NAME = "ime_prefs"
        private var instance: AppPrefs? = null

        // Synchronized so that threads calling first at the same time do not make two instances.
        @JvmStatic
        @Synchronized
        fun getInstance(): AppPrefs = instance ?: AppPrefs(
            ContextHolder.application!!.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        ).also { instance = it }
    }
}
