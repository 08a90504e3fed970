/*
 * Shows a list of strings as stacked inflated rows, either all at once or one after another with a
 * typing effect. setList stores the list and restarts the sequence. In animated mode,
 * animTextAddItem adds one row and runs a ValueAnimator that reveals the text through
 * updateTypingText. When that animator ends, it posts itself again through nextItemRunnable, with
 * currentIndex as the shared cursor, and once the cursor passes the last item the end callback
 * runs. Tapping a finished row copies the text kept in its tag to the clipboard, and
 * cancelAnimations stops the chain, including when the view is detached.
 */
package com.garsafen.chat.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.garsafen.chat.R
import com.garsafen.chat.extend.copyContentToClipBoard
import com.garsafen.chat.utils.CustomToast

class TextDisplayAnimatorLinearLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Set by setList; chooses the typed reveal over adding every row at once.
     */
    private var animateShow = false

    /**
     * Index of the next item to type; advanced by the end listener and by blank-item skips, and
     * reset to 0 only in setList.
     */
    private var currentIndex = 0

    private var items: ArrayList<String> = arrayListOf()

    /**
     * Bottom margin in pixels put under every row.
     */
    private val itemBottomMargin = 24

    /**
     * Invoked whenever animTextAddItem finds no item left at currentIndex.
     */
    private var animEndCallback: (() -> Unit)? = null

    /**
     * Holds every animator started, so cancelAnimations can cancel them.
     */
    private val runningAnimators: ArrayList<ValueAnimator> = arrayListOf()

    /**
     * A single instance, so removeCallbacks can drop a pending step.
     */
    private val nextItemRunnable = Runnable { animTextAddItem() }

    private val itemClickListener = OnClickListener { v: View ->
        copyItemText(v)
    }

    init {
        orientation = VERTICAL
    }

    /**
     * Clears the rows, then either starts the typing chain from currentIndex or inflates every
     * item right away with its margin, tag and copy listener.
     */
    private fun addAllItemsInstant() {
        removeAllViews()
        if (animateShow) {
            animTextAddItem()
        } else {
            for (item in items) {
                val resultView = LayoutInflater.from(context).inflate(R.layout.item_screenshot_result, null)
                val tvResult = resultView.findViewById<TextView>(R.id.tv_result)
                tvResult.text = item
                addView(resultView)
                // The params are set after addView because the view was inflated without a parent,
                // so addView supplies them.
                val layoutParams = resultView.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = itemBottomMargin
                resultView.layoutParams = layoutParams

                resultView.tag = item
                resultView.setOnClickListener(itemClickListener)
            }
        }
    }

    /**
     * Adds the row for currentIndex and types it. Each call handles one item and the chain
     * continues from the end listener, so it runs on the view's thread; past the last item it
     * calls animEndCallback instead.
     */
    fun animTextAddItem() {
        if (currentIndex >= items.size) {
            animEndCallback?.invoke()
            return
        }

        val item = items[currentIndex]
        val resultView = LayoutInflater.from(context).inflate(R.layout.item_screenshot_result, null)
        val tvResult = resultView.findViewById<BlinkingDotTextView>(R.id.tv_result)
        tvResult.text = ""
        addView(resultView)
        val layoutParams = (resultView.layoutParams as LinearLayout.LayoutParams)
        layoutParams.bottomMargin = itemBottomMargin
        resultView.layoutParams = layoutParams
        // A blank item still gets an empty row, but no tag or copy listener; consecutive blanks
        // recurse once each.
        if (item.isBlank()) {
            // Skip blank items so the same item is not animated again
            currentIndex++
            animTextAddItem()
        } else {
            tvResult.startBlinking()
            val animator = ValueAnimator.ofInt(0, item.length)
            // About 100 ms per character, so a 5-character item types in 500 ms.
            animator.duration = item.length * 100L
            animator.addUpdateListener { animation ->
                updateTypingText(item, tvResult, animation)
            }
            animator.repeatCount = 0
            // Linear timing makes characters appear at an even pace.
            animator.interpolator = LinearInterpolator()

            // Listen for animation end to start the next animation
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }
                // The copy listener is attached only here, so a row cannot be copied while it is
                // still typing.
                override fun onAnimationEnd(animation: Animator) {
                    tvResult.stopBlinking()
                    currentIndex++
                    resultView.tag = item
                    resultView.setOnClickListener(itemClickListener)
                    // Animate the next TextView after a short delay
                    postDelayed(nextItemRunnable, 100)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            animator.start()

            // Store the animator in the list
            runningAnimators.add(animator)
        }
    }

    /**
     * Cancelling runs each end listener, which posts nextItemRunnable again. Removing callbacks
     * afterwards drops that step and any earlier pending one, so the order of these two steps
     * matters.
     */
    fun cancelAnimations() {
        for (animator in runningAnimators) {
            animator.cancel()
        }
        try {
            removeCallbacks(nextItemRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
    }

    companion object {
        /**
         * Shows the first animatedValue characters: for "hello" at value 3 the text is "hel", and
         * at the final value 5 it is the whole item.
         */
        private fun updateTypingText(item: String, tvResult: BlinkingDotTextView, animation: ValueAnimator) {
            val progress = animation.animatedValue as Int
            if (progress < item.length) {
                val partialText = item.substring(0, progress)
                tvResult.text = partialText
            } else {
                tvResult.text = item
            }
        }

        /**
         * Reads the item stored in the row's tag, which is set only together with this listener,
         * so the cast finds a String.
         */
        private fun copyItemText(v: View) {
            val textContent = v.tag as String
            v.context.copyContentToClipBoard(textContent, false)
            CustomToast.showShort("复制成功")
        }
    }

    /**
     * A null or empty list keeps the current rows, index and callback, though animShow is still
     * stored.
     */
    fun setList(list: List<String>?, animShow: Boolean, animEndCallback: (() -> Unit)? = null) {
        animateShow = animShow
        if (!list.isNullOrEmpty()) {
            items.clear()
            items.addAll(list)
            this.animEndCallback = animEndCallback
            // Stop the old sequence before rebuilding. Otherwise its pending step would add items
            // from the new list out of order. The index is reset after it, because cancelling
            // runs the end listener, which counts the item on.
            cancelAnimations()
            currentIndex = 0
            addAllItemsInstant()
        }
    }

}
