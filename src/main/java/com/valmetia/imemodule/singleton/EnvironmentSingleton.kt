package com.valmetia.imemodule.singleton

import android.content.res.Resources

/**
 * Sizes of the keyboard in pixels, from the screen's density.
 */
class EnvironmentSingleton private constructor() {
    private val density get() = Resources.getSystem().displayMetrics.density

    val heightForCandidates get() = (48 * density).toInt()
    val skbHeight get() = (216 * density).toInt()

    /** Candidate bar and keys together. */
    val inputAreaHeight get() = heightForCandidates + skbHeight
    val candidateTextSize get() = (18 * Resources.getSystem().displayMetrics.scaledDensity).toInt()

    /** The navigation bar's bottom inset, set by InputView from its window insets. */
    var systemNavbarWindowsBottom = 0

    companion object {
        @JvmStatic
        val instance = EnvironmentSingleton()
    }
}
