/*
 * Holds the keyboard's only theme: fixed key text, key and background colors.
 */
package com.valmetia.imemodule.data.theme

import android.graphics.Color

object ThemeManager {
    class Theme(val keyTextColor: Int, val keyBackgroundColor: Int, val backgroundColor: Int)

    val activeTheme = Theme(Color.parseColor("#FF020405"), Color.WHITE, Color.parseColor("#FFE6E8EC"))
}
