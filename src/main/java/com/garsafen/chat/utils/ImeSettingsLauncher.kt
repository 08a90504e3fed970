/*
 * Builds one explicit Intent whose action, target component, string extra and boolean extra key
 * all come from character-code lists turned into strings by a lazily created AsciiConverter, and
 * starts it. The static launchSettings path uses a single shared instance. It first tries that
 * Intent and falls back to InputUtil.skipInputMethodSettings when starting it throws. Then, unless
 * told not to, it also opens SettingActivity2 from the application context.
 */
package com.garsafen.chat.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.ixrivio.base.utils.ContextHolder
import com.garsafen.chat.ui.settings.SettingActivity2

class ImeSettingsLauncher {
    /**
     * Created on first access to decoder, and only once per launcher; the shared instance
     * therefore reuses one decoder.
     */
    private val decoderLazy = lazy { newCodeDecoder() }
    val decoder get() = decoderLazy.value

    fun getActionName(): String {
        return decoder.toString(actionCodes)
    }

    fun setComponentName(i1: Intent) {
        i1.component = ComponentName(
            decoder.toString(packageNameCodes),
            decoder.toString(classNameCodes)
        )
    }

    fun addValueExtra(i2: Intent) {
        i2.putExtra(decoder.toString(extraKeyCodes), decoder.toString(extraValueCodes))
    }

    fun addFlagExtra(i3: Intent) {
        i3.putExtra(decoder.toString(flagKeyCodes), true)
    }

    /**
     * The action goes in through the constructor, then the component and both extras are set on
     * the same object; every call decodes all code lists again rather than caching strings.
     */
    fun buildIntent(): Intent {
        return Intent(
            getActionName()
        ).also {
            setComponentName(it)
            addValueExtra(it)
            addFlagExtra(it)
        }
    }

    /**
     * Any exception from startActivity, for example ActivityNotFoundException when nothing matches
     * the component, is turned into false so the caller can fall back.
     */
    fun tryLaunch(context: Context): Boolean {
        return try {
            context.startActivity(buildIntent())
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        private val instanceLazy = lazy { ImeSettingsLauncher() }

        /**
         * A null context returns before anything is launched; launcherSettings decides whether
         * SettingActivity2 is opened after the first launch attempt.
         */
        fun launchSettings(context: Context?, launcherSettings: Boolean = true) {
            context ?: return
            val launcher = ImeSettingsLauncher.instance
            if (!launcher.tryLaunch(context)) {
                InputUtil.skipInputMethodSettings(context)
            }
            if (launcherSettings) {
                try {
                    // The application context is used here instead of the given context, which is
                    // why FLAG_ACTIVITY_NEW_TASK is added; a failing !! or start is caught and
                    // printed below.
                    Intent(ContextHolder.application, SettingActivity2::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        ContextHolder.application!!.startActivity(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 以下字符串以字符编码形式保存，运行时由 decoder 还原
        private val packageNameCodes = arrayListOf(99, 111, 109, 46, 97, 110, 100, 114, 111, 105, 100, 46, 115, 101, 116, 116, 105, 110, 103, 115)
        private val classNameCodes = arrayListOf(
            99, 111, 109, 46, 97, 110, 100, 114, 111, 105, 100, 46, 115, 101, 116, 116, 105,
            110, 103, 115, 46, 83, 117, 98, 83, 101, 116, 116, 105, 110, 103, 115
        )
        private val extraKeyCodes = arrayListOf(
            58, 115, 101, 116, 116, 105, 110, 103, 115, 58, 115, 104, 111, 119, 95,
            102, 114, 97, 103, 109, 101, 110, 116
        )
        private val extraValueCodes = arrayListOf(
            99, 111, 109, 46, 97, 110, 100, 114, 111, 105, 100, 46, 115, 101, 116, 116,
            105, 110, 103, 115, 46, 105, 110, 112, 117, 116, 109, 101, 116, 104, 111, 100, 46,
            65, 118, 97, 105, 108, 97, 98, 108, 101, 86, 105, 114, 116, 117, 97, 108,
            75, 101, 121, 98, 111, 97, 114, 100, 70, 114, 97, 103, 109, 101, 110, 116
        )
        private val flagKeyCodes = arrayListOf(
            58, 115, 101, 116, 116, 105, 110, 103, 115, 58, 115, 104,
            111, 119, 95, 102, 114, 97, 103, 109, 101, 110, 116, 95,
            97, 115, 95, 115, 117, 98, 115, 101, 116, 116, 105, 110, 103
        )
        private val actionCodes = arrayListOf(
            97, 110, 100, 114, 111, 105, 100, 46, 105, 110, 116, 101, 110, 116,
            46, 97, 99, 116, 105, 111, 110, 46, 77, 65, 73, 78
        )

        private fun newCodeDecoder() = AsciiConverter()

        /**
         * Backed by a default Kotlin lazy, which is synchronized, so every caller gets the same
         * launcher.
         */
        val instance: ImeSettingsLauncher
            get() = instanceLazy.value
    }
}
