/*
 * Builds the key area from lists of space-separated key codes. showKeys clears the view and adds
 * one horizontal line per row, with one rounded TextView per code, sized by weight. Each key's tap
 * either rebuilds the rows for the digits or the mode, or hands the code to onKey, which the
 * keyboard connects to the input service. showKeys stores mode and digits before building, because
 * keyView reads them to choose each label.
 */
package com.valmetia.imemodule.keyboard.container

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.valmetia.imemodule.data.theme.ThemeManager
import com.valmetia.imemodule.prefs.behavior.SkbMenuMode

/**
 * The key area: rows of keys for a mode, or the digits. "123" and "返回" switch between the two
 * here; every other key goes to onKey with its code.
 */
class InputViewParent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Gets each code that is not a switch between the digit and mode rows; null drops the tap.
     */
    var onKey: ((String) -> Unit)? = null
    /**
     * Read by the service so that, while digits show, keys are typed as they are and not decoded.
     */
    var digits = false
        private set
    private var mode = SkbMenuMode.Custom

    init {
        orientation = VERTICAL
        setBackgroundColor(ThemeManager.activeTheme.backgroundColor)
    }

    fun showKeys(mode: SkbMenuMode, digits: Boolean = false) {
        this.mode = mode
        this.digits = digits
        removeAllViews()
        // The digit rows win over any mode, and the when covers each mode, so a new enum value
        // fails to compile until it is given rows.
        val rows = if (digits) DIGIT_ROWS else when (mode) {
            SkbMenuMode.Custom -> T9_ROWS
            SkbMenuMode.PinyinStroke -> STROKE_ROWS
            SkbMenuMode.Pinyin26Jian -> QWERTY_ROWS
        }
        // Three dp in pixels: at density 2 each key has 6 px on every side, so neighboring keys
        // stand 12 px apart.
        val margin = (3 * resources.displayMetrics.density).toInt()
        for (row in rows) {
            val line = LinearLayout(context)
            for (code in row.split(' ')) {
                // Width zero with a weight shares the line by weight: in "123 space enter" the
                // space key takes 3 of 5 parts.
                val params = LayoutParams(0, LayoutParams.MATCH_PARENT, if (code == KEY_SPACE) 3f else 1f)
                params.setMargins(margin, margin, margin, margin)
                line.addView(keyView(code), params)
            }
            // Rows share the view's height equally by weight.
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    private fun keyView(code: String) = TextView(context).apply {
        // Letter labels only on T9 letter keys, else a LABELS symbol, else the code itself: in T9
        // mode "2" shows ABC, "del" shows ⌫, "，" shows itself, and in the digit rows "2" shows 2.
        text = (if (digits || mode != SkbMenuMode.Custom) null else T9_LABELS[code]) ?: LABELS[code] ?: code
        gravity = Gravity.CENTER
        textSize = 18f
        setTextColor(ThemeManager.activeTheme.keyTextColor)
        background = GradientDrawable().apply {
            cornerRadius = 5 * resources.displayMetrics.density
            setColor(ThemeManager.activeTheme.keyBackgroundColor)
        }
        // A switch key keeps the mode the rows were built with and changes only the digits flag.
        setOnClickListener {
            when (code) {
                KEY_DIGITS -> showKeys(mode, true)
                KEY_BACK -> showKeys(mode, false)
                else -> onKey?.invoke(code)
            }
        }
    }

    companion object {
        /**
         * Public because the service compares the codes it receives against them.
         */
        const val KEY_DELETE = "del"
        const val KEY_SPACE = "space"
        const val KEY_ENTER = "enter"
        private const val KEY_DIGITS = "123"
        private const val KEY_BACK = "back"
        private val QWERTY_ROWS = listOf(
            "q w e r t y u i o p", "a s d f g h j k l", "， z x c v b n m del", "123 。 space enter"
        )
        private val T9_ROWS = listOf("， 2 3 del", "4 5 6 。", "7 8 9 ？", "123 space enter")
        private val STROKE_ROWS = listOf("一 丨 丿 del", "丶 乛 ， 。", "123 space enter")
        /**
         * Holds "back" where the other layouts hold "123", as the way back to the mode's rows.
         */
        private val DIGIT_ROWS = listOf("1 2 3 del", "4 5 6 .", "7 8 9 @", "back 0 space enter")
        private val LABELS = mapOf(
            KEY_DELETE to "⌫", KEY_SPACE to "空格", KEY_ENTER to "↵", KEY_BACK to "返回"
        )
        private val T9_LABELS = mapOf(
            "2" to "ABC", "3" to "DEF", "4" to "GHI", "5" to "JKL", "6" to "MNO", "7" to "PQRS",
            "8" to "TUV", "9" to "WXYZ"
        )
    }
}
