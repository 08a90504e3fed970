/*
 * Wraps an AutoWrapLayout in a horizontally scrolling strip, so items can flow onto at most
 * maxLine rows and then scroll sideways. Styled attributes set spacing, line limit, background and
 * left inset, and initAutoWrapLayout hands them to the inner layout once, during construction.
 * Adapter, selection and scrolling calls are passed straight through to the inner layout.
 */
package com.garsafen.chat.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import com.ixrivio.base.utils.dp2px
import com.garsafen.chat.R
import kotlin.math.abs
import kotlin.math.ceil

class HorizontalScrollAutoWrapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Defaults are raw pixels, while the attribute values come back from getDimension as pixels
     * converted from their declared unit.
     */
    private var horizontalSpace: Int = 10 // 间距
    private var verticalSpace: Int = 10 // 间距
    /**
     * Read only in initAutoWrapLayout during init, so changing this or backGroundColor after
     * construction does not reach the inner layout or its frame.
     */
    var maxLine: Int = 2
    var backGroundColor = 0xFFF6F7F8.toInt()
    /**
     * Float, and it hides View's paddingLeft throughout this class; AutoWrapLayout reads it as
     * leftPadding, not the view's padding.
     */
    private var paddingLeft = dp2px(16f)
    /**
     * Exposes the float inset, which is truncated to whole pixels when it is applied.
     */
    val leftPadding get() = paddingLeft
    private lateinit var autoWrapLayout: AutoWrapLayout

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HorizontalScrollAutoWrap)

        horizontalSpace = typedArray.getDimension(
            R.styleable.HorizontalScrollAutoWrap_hsw_horizontal_pace, horizontalSpace.toFloat()
        ).toInt()

        verticalSpace = typedArray.getDimension(
            R.styleable.HorizontalScrollAutoWrap_hsw_vertical_pace, verticalSpace.toFloat()
        ).toInt()

        maxLine = typedArray.getInt(R.styleable.HorizontalScrollAutoWrap_hsw_max_line, maxLine)

        backGroundColor = typedArray.getColor(R.styleable.HorizontalScrollAutoWrap_hsw_background, backGroundColor)

        paddingLeft = typedArray.getDimension(R.styleable.HorizontalScrollAutoWrap_hsw_padding_left, paddingLeft)

        typedArray.recycle()

        // Turns off overscroll, so the strip stops at its ends.
        this.overScrollMode = OVER_SCROLL_NEVER

        this.isHorizontalScrollBarEnabled = false


        initAutoWrapLayout()
    }

    private fun initAutoWrapLayout() {
        // A HorizontalScrollView accepts only one direct child, so any existing children are
        // cleared before the frame is added.
        removeAllViews()

        autoWrapLayout = AutoWrapLayout(context).apply {

            this.horizontalSpace = this@HorizontalScrollAutoWrapLayout.horizontalSpace
            this.verticalSpace = this@HorizontalScrollAutoWrapLayout.verticalSpace
            this.maxLine = this@HorizontalScrollAutoWrapLayout.maxLine

        }

        val frameLayout = FrameLayout(context).apply {
            setBackgroundColor(backGroundColor)

            // toInt drops the fraction, so an inset of 42.7 px becomes 42 px; the inset sits
            // inside the coloured frame, ahead of the first item.
            setPadding(this@HorizontalScrollAutoWrapLayout.paddingLeft.toInt(),0,0,0)

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )

            this.addView(autoWrapLayout.apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
                )
            })
        }

        // Gives the inner layout the width it reports, which can be wider than the viewport and is
        // what lets this view scroll horizontally.
        autoWrapLayout.totalWidthCallback = {
            val layoutParams = autoWrapLayout.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = it

            autoWrapLayout.layoutParams = layoutParams
        }

        addView(frameLayout)
    }

    interface WrapAdapter {
        fun getItemCount(): Int

        /**
         * selectPosition is passed with each index, so the adapter can build the selected item
         * differently.
         */
        fun onCreateTextView(index: Int, selectPosition: Int): View
    }

    fun scrollToPosition(position: Int) {
        autoWrapLayout.scrollPosition(position)
    }

    fun setAdapter(adapter: WrapAdapter, defaultSelected: Int = 0) {
        autoWrapLayout.setAdapter(adapter, defaultSelected)

    }

    fun setSelectPosition(position: Int) {
        autoWrapLayout.setSelectPosition(position)
    }
}
