/*
 * Arranges children in rows that wrap by width and can become a wide strip that scrolls sideways.
 * Measuring shares lineCount across passes: onMeasure calls measureWidth, which reads the previous
 * pass's wrap count before onMeasure resets it. Once a pass wraps maxLine times, it requests
 * another layout, and measureWidth then widens the view to the widest of maxLine evenly filled
 * rows and reports that width through totalWidthCallback. Items built through the outer
 * WrapAdapter carry their index as a tag; a click or setSelectPosition rebuilds every item with
 * the new selection and scrolls the chosen one toward the middle of the enclosing scroller.
 */
package com.garsafen.chat.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import kotlin.math.abs
import kotlin.math.ceil

/**
 * Lays its children out in rows, wrapping to a new row when one is full. Inside
 * HorizontalScrollAutoWrapLayout it keeps at most maxLine rows and widens them to scroll sideways.
 */
class AutoWrapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ViewGroup(context, attrs, defStyleAttr) {

    /**
     * The width measured against: the spec's size, the screen width when that size is 0, or the
     * widened row width once lineCount reaches maxLine.
     */
    private var totalWidth = 0

    /**
     * Gets totalWidth at the end of each measureWidth, except when that method returns early with
     * no adapter set.
     */
    var totalWidthCallback: ((Int) -> Unit)? = null

    /**
     * How often a row wrapped in the latest onMeasure; three rows leave 2.
     */
    private var lineCount: Int = 0

    private var adapter: HorizontalScrollAutoWrapLayout.WrapAdapter? = null
    /**
     * Passed to onCreateTextView so the adapter can mark that item; it is set before the try, so
     * it changes even if building the items throws.
     */
    private var selectPosition: Int = 0

    var horizontalSpace: Int = 10 // 间距
    var verticalSpace: Int = 10 // 间距
    /**
     * The default can never be reached by lineCount, so the view keeps the width it is given.
     */
    var maxLine: Int = Int.MAX_VALUE

    fun scrollPosition(position: Int) {
        // Waits 120 ms so the child has been laid out and has real edges; a position with no child
        // ends in the catch, which only prints.
        postDelayed({
            try {
                val itemView = getChildAt(position)
                scrollItemIntoView(itemView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 120)
    }

    /**
     * Replaces all children with one view per item; the tag holds the index that the click
     * listener reads back.
     */
    fun setAdapter(adapter: HorizontalScrollAutoWrapLayout.WrapAdapter, selectPosition: Int = 0) {
        this.selectPosition = selectPosition

        try {
            adapter.run {

                this@AutoWrapLayout.adapter = this

                removeAllViews()

                for (i in 0 until getItemCount()) {
                    val itemView = this.onCreateTextView(i, selectPosition)
                    itemView.tag = i

                    itemView.setOnClickListener(itemClickListener)

                    addView(itemView)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no adapter set nothing happens and selectPosition keeps its old value.
     */
    fun setSelectPosition(position: Int) {
        if (selectPosition == position) {
            return
        }

        adapter?.run {
            setAdapter(this, position)

            // Runs after the rebuild, so the child measured for scrolling is the new one at
            // position.
            postDelayed({
                try {
                    val itemView = getChildAt(position)
                    focusItem(itemView, position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 120)
        }
    }

    private val itemClickListener = OnClickListener { itemView ->
        try {
            adapter?.run callback@{

                val tag = itemView.tag as Int

                if (selectPosition == tag) {
                    return@callback
                }

                // Scrolls using the tapped view first, then rebuilds all items so the tapped one
                // shows as selected; tapping the selected item does nothing.
                focusItem(itemView, tag)

                setAdapter(this, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun focusItem(itemView: View, position: Int) : Unit {

        scrollItemIntoView(itemView)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = measuredWidth
        val maxLineWidth = width - paddingRight
        val childCount = childCount

        var leftOffset = paddingLeft
        var topOffset = paddingTop

        for (i in 0 until childCount) {
            val childView = getChildAt(i)

            val w = childView.measuredWidth

            // A child that would pass the right padding starts a new row at paddingLeft, lowered
            // by its own height plus verticalSpace.
            if (leftOffset + w > maxLineWidth) {
                leftOffset = paddingLeft

                topOffset += childView.measuredHeight + verticalSpace
            }

            childView.layout(
                leftOffset,
                topOffset,
                leftOffset + childView.measuredWidth,
                topOffset + childView.measuredHeight
            )

            leftOffset += w + horizontalSpace
        }
    }

    private fun measureWidth(widthMeasureSpec: Int) {
        totalWidth = View.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

        if (totalWidth == 0) {

            totalWidth = resources.displayMetrics.widthPixels
        }

        // 少于最大行数的场景， 使用 AutoWrapLayout 即可
        if (lineCount >= maxLine) {
            adapter?.run {
                // Splits the items evenly: 7 items with maxLine 3 give 3 a row, rows [0,3), [3,6)
                // and [6,7); each child adds horizontalSpace plus its unconstrained width to its
                // row.
                val tagItemCount =
                    ceil((getItemCount() * 1F / maxLine)).toFloat().toInt() // 每行分到的标签数

                val array = mutableListOf<Int>()

                (0 until maxLine).forEach { row ->

                    var startPosition = row * tagItemCount
                    val endPosition =
                        (startPosition + tagItemCount).let { if (it >= getItemCount()) getItemCount() else it }

                    var width = 0

                    while (startPosition < endPosition) {

                        val chilView = getChildAt(startPosition)
                        chilView.measure(0, 0)
                        val chilWidth = chilView.measuredWidth

                        width += (horizontalSpace + chilWidth)

                        startPosition += 1
                    }

                    array.add(width)
                }

                // The widest row plus both paddings becomes totalWidth, which onMeasure sets as
                // the measured width.
                val maxWidth = array.max() + paddingLeft + paddingRight

                totalWidth = maxWidth
            } ?: return
        }

        totalWidthCallback?.invoke(totalWidth)
    }

    private fun scrollItemIntoView(itemView: View) {
        try {
            // The scroller is taken to be the parent three levels up; any other view there fails
            // the cast and lands in the catch.
            val scrollView = itemView.parent.parent.parent as HorizontalScrollAutoWrapLayout

            val scrollViewScrollX = scrollView.scrollX

            val scrollViewPaddingStart = (scrollView.leftPadding - scrollView.paddingRight).toInt()
            val scrollViewWidth = scrollView.width - scrollViewPaddingStart
            val scrollViewScrolledStartPosition = scrollViewScrollX

            val textViewLeft: Int = itemView.left
            val textViewRight: Int = itemView.right
            val textViewWidth: Int = itemView.measuredWidth

            // Compares the item's centre with the visible window's centre; the view scrolls only
            // when they are more than half the item's width apart.
            val textViewLeftAndRight: Int = textViewLeft + (textViewWidth / 2)
            val scrollitmeLeftAndRight: Int = scrollViewScrolledStartPosition + scrollViewWidth / 2

            val appCount: Int = scrollView.getChildAt(0).width - scrollViewWidth
            val appMaxScrollHorizontal: Int = if (appCount > 0) appCount else 0

            val spaceWidth = abs(textViewLeftAndRight - scrollitmeLeftAndRight)

            val scrollitmeLeftOffset: Int

            if (spaceWidth > textViewWidth / 2) {
                val tag = itemView.tag as? Int? ?: 0

                // An item fully visible left of centre, or fully visible right of centre, is
                // centred unless it is the first or last, which keep the scroll; any other item is
                // centred. Centring aims at item centre minus half the window, clamped to 0
                // through content width minus window: with window 400, scrollX 0 and the item at
                // 500..600, the target is 350.
                scrollitmeLeftOffset = if (textViewRight < scrollitmeLeftAndRight && textViewLeft >= scrollViewScrolledStartPosition) {
                    // 点击的中心点左边

                    if (tag <= 0) {
                        scrollViewScrolledStartPosition
                    } else {
                        (textViewLeftAndRight - scrollViewWidth / 2).coerceIn(0,
                            appMaxScrollHorizontal)
                    }
                } else if (textViewLeft > scrollitmeLeftAndRight && textViewRight <= scrollViewScrolledStartPosition + scrollViewWidth) {

                    if (tag >= childCount - 1) {
                        scrollViewScrolledStartPosition
                    } else {
                        (textViewLeftAndRight - scrollViewWidth / 2).coerceIn(0,
                            appMaxScrollHorizontal)
                    }
                } else {
                    // 点击了面滑动区域外的标签
                    (textViewLeftAndRight - scrollViewWidth / 2).coerceIn(0,
                        appMaxScrollHorizontal)
                }
            } else {
                scrollitmeLeftOffset = scrollViewScrolledStartPosition
            }

            if (scrollitmeLeftOffset != scrollViewScrollX) {
                smoothScrollAnimate(scrollView, scrollViewScrollX, scrollitmeLeftOffset)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun smoothScrollAnimate(
        scrollView: HorizontalScrollAutoWrapLayout,
        start: Int,
        end: Int
    ) {

        val DEFAULT_DURATION = 250
        var multiplier = 1f
        multiplier *= 200f

        // 250 ms plus 200 ms per scroller width travelled: 350 px in a 400 px scroller takes 425
        // ms.
        val duration =
            (DEFAULT_DURATION + abs(end - start).toFloat() / scrollView.width * (multiplier)).toLong()

        ValueAnimator.ofInt(start, end).apply {
            this.duration = duration
            this.interpolator = DecelerateInterpolator(2f)
            addUpdateListener { animation ->
                scrollView.scrollTo(animation.animatedValue as Int, 0)
            }
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // TotalWidth 重点， 因外部宽度， 而非 AutoWrapLayout 宽度控制
        measureWidth(widthMeasureSpec)

        // Reset only after measureWidth has read the previous count.
        lineCount = 0

        val viewWidth = totalWidth - paddingLeft - paddingRight

        var height = paddingTop + paddingBottom
        var lineWidth = 0
        val cCount = childCount
        if (cCount > 0) {
            for (i in 0 until cCount) {
                // Stops once maxLine wraps are seen and asks for another pass, in which
                // measureWidth widens the view; this pass's height counts only the rows measured
                // so far.
                if (lineCount >= maxLine) {
                    invalidate()
                    requestLayout()
                    break
                }

                val child = getChildAt(i)
                // measure(0, 0) is an unspecified spec, so each child takes its natural size
                // regardless of row width.
                child.measure(0, 0)
                val childWidth = child.measuredWidth
                if (i == 0) {
                    lineWidth += childWidth
                    height += child.measuredHeight
                } else {
                    lineWidth += childWidth + horizontalSpace
                }
                // With viewWidth 300, space 10 and three 100 px children, the line runs 100, 210,
                // 320; the third wraps, lineCount becomes 1, and the new line starts at 100 with
                // no spacing.
                if (lineWidth > viewWidth) {
                    height += verticalSpace + child.measuredHeight
                    lineCount++

                    lineWidth = child.measuredWidth
                }
            }
        }

        setMeasuredDimension(totalWidth, height)
    }

    /**
     * Shows one view per item; the views keep their own click listeners.
     */
    fun setAdapter(adapter: WrapAdapter) {
        // Unlike the other setAdapter, this sets no tags or click listener and leaves the adapter
        // field unchanged, so clicks, selection and the maxLine widening keep using any earlier
        // adapter.
        removeAllViews()
        for (i in 0 until adapter.itemCount) {
            addView(adapter.onCreateTextView(i))
        }
    }

    interface WrapAdapter {
        val itemCount: Int

        fun onCreateTextView(position: Int): TextView
    }
}
