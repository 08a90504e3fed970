package com.valmetia.imemodule.keyboard

import com.valmetia.imemodule.prefs.AppPrefs
import com.valmetia.imemodule.prefs.behavior.SkbMenuMode
import com.valmetia.imemodule.service.DecodingInfo

/**
 * Switches the keys of the keyboard on screen, the system one or the in-app one, whichever
 * started input last.
 */
class KeyboardManager private constructor() {
    var inputView: InputView? = null
        private set

    /** Called when input starts on a keyboard: it shows the stored mode. */
    fun attach(view: InputView) {
        inputView = view
        switchKbMode(SkbMenuMode.of(AppPrefs.getInstance().internal.pinyinModeRime.value))
    }

    /** Stores the mode, which the mode lists read right after, and shows its keys. */
    fun switchKbMode(mode: SkbMenuMode) {
        AppPrefs.getInstance().internal.pinyinModeRime.value = mode.rimeName
        DecodingInfo.mode = mode
        cleanCandidate()
        inputView?.showKeys(mode)
    }

    fun cleanCandidate() {
        DecodingInfo.reset()
        inputView?.updateCandidates()
    }

    companion object {
        private val manager = KeyboardManager()

        @JvmStatic
        fun getInstance() = manager
    }
}
