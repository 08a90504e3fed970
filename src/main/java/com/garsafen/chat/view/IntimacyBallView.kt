/*
 * Builds one round text ball per intimacy level and keeps their look in step with a single
 * selected index. setData replaces all the balls and clears the selection, and refreshBalls
 * repaints every ball in the selected or the unselected colours. A tap goes through
 * setSelectedPosition first and only then calls the listener with the tapped ball and its index.
 */
package com.garsafen.chat.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.garsafen.chat.bean.IntimacyBean

/**
 * A row of round balls, one per intimacy level, labelled with the level's relation. A tap selects
 * a ball and tells the listener; setSelectedPosition selects one without telling it.
 */
class IntimacyBallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var onBallSelected: ((TextView, Int) -> Unit)? = null
    private val balls = ArrayList<TextView>()
    /**
     * -1 matches no ball index, so it means nothing is selected.
     */
    private var selectedPosition = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun setOnBallSelectedListener(listener: (TextView, Int) -> Unit) {
        onBallSelected = listener
    }

    fun setData(list: List<IntimacyBean>) {
        removeAllViews()
        balls.clear()
        selectedPosition = -1
        // Sizes are given in dp and turned into pixels. At density 3, 56 dp becomes 168 px and 6
        // dp becomes 18 px.
        val size = (56 * resources.displayMetrics.density).toInt()
        val margin = (6 * resources.displayMetrics.density).toInt()
        list.forEachIndexed { index, bean ->
            val ball = TextView(context)
            ball.text = bean.relation
            ball.gravity = Gravity.CENTER
            ball.textSize = 12f
            ball.layoutParams = LayoutParams(size, size).apply { setMargins(margin, margin, margin, margin) }
            ball.setOnClickListener {
                setSelectedPosition(index)
                onBallSelected?.invoke(ball, index)
            }
            balls.add(ball)
            addView(ball)
        }
        refreshBalls()
    }

    /**
     * Any number is accepted, and one outside the ball indices leaves every ball unselected. The
     * listener is not called from here.
     */
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        refreshBalls()
    }

    private fun refreshBalls() {
        balls.forEachIndexed { index, ball ->
            val selected = index == selectedPosition
            // A new drawable is made for each ball on every refresh, so no two balls share a
            // background object.
            ball.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (selected) 0xFFFF6B8B.toInt() else 0xFFF2F3F5.toInt())
            }
            ball.setTextColor(if (selected) Color.WHITE else 0xFF333333.toInt())
        }
    }
}
