// Stand-in for leefeng's DatePickerView (top.leefeng.datepicker), which no registry here serves: year, month and day wheels within the last hundred years up to today.
package top.leefeng.datepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val today = Calendar.getInstance()
    private val year = NumberPicker(context)
    private val month = NumberPicker(context)
    private val day = NumberPicker(context)
    private var listener: ((IntArray) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        year.minValue = today.get(Calendar.YEAR) - 100
        year.maxValue = today.get(Calendar.YEAR)
        year.value = year.maxValue
        month.minValue = 1
        day.minValue = 1
        for (picker in arrayOf(year, month, day)) {
            picker.setOnValueChangedListener { _, _, _ ->
                keepInBounds()
                notifyListener()
            }
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        keepInBounds()
    }

    /**
     * Selects a "yyyy-MM-dd" date, kept within the bounds. The listener hears of it once the
     * wheels have settled, like of any other selection.
     */
    fun setDefaultDate(date: String) {
        val parts = date.split("-").mapNotNull { it.trim().toIntOrNull() }
        if (parts.size < 3) return
        year.value = parts[0].coerceIn(year.minValue, year.maxValue)
        keepInBounds()
        month.value = parts[1].coerceIn(month.minValue, month.maxValue)
        keepInBounds()
        day.value = parts[2].coerceIn(day.minValue, day.maxValue)
        post { notifyListener() }
    }

    /** Hears each selection as year, month (1-12) and day. */
    fun setListener(listener: (IntArray) -> Unit) {
        this.listener = listener
    }

    /** Months and days run to the end of the selected month, and no further than today. */
    private fun keepInBounds() {
        val thisYear = year.value == year.maxValue
        month.maxValue = if (thisYear) today.get(Calendar.MONTH) + 1 else 12
        val selected = Calendar.getInstance().apply { clear(); set(year.value, month.value - 1, 1) }
        day.maxValue = if (thisYear && month.value == month.maxValue) today.get(Calendar.DAY_OF_MONTH)
        else selected.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun notifyListener() {
        listener?.invoke(intArrayOf(year.value, month.value, day.value))
    }
}
