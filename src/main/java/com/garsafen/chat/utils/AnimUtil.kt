package com.garsafen.chat.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

/**
 * The app's small view animations.
 */
object AnimUtil {

    /**
     * Shrinks view to scaleX/scaleY and back, repeatCount more times (by default without end),
     * then runs onEnd.
     */
    fun breathAnim(
        view: View,
        duration: Long = 1000,
        repeatCount: Int = ValueAnimator.INFINITE,
        scaleX: Float = 0.9f,
        scaleY: Float = 0.9f,
        onEnd: (() -> Unit)? = null
    ) {
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scaleX, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scaleY, 1f)
        ).apply {
            this.duration = duration
            this.repeatCount = repeatCount
            onEnd?.let { doOnEnd(this, it) }
            if (repeatCount == ValueAnimator.INFINITE) pauseWhileDetached(this, view)
        }.start()
    }

    /**
     * Shows the play icon when the video is about to pause, or fades it out when it is about to
     * play; then runs onEnd.
     */
    fun videoPlayAnim(view: ImageView, isPlaying: Boolean, onEnd: () -> Unit) {
        view.visibility = View.VISIBLE
        view.alpha = if (isPlaying) 0f else 1f
        view.animate().alpha(if (isPlaying) 1f else 0f).setDuration(200).withEndAction {
            if (!isPlaying) {
                view.visibility = View.GONE
                view.alpha = 1f
            }
            onEnd()
        }.start()
    }

    /** Moves the swipe-up hint toHeight pixels up, over and over. */
    fun videoGuideAnim(view: View, toHeight: Int) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -toHeight.toFloat()).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            pauseWhileDetached(this, view)
        }.start()
    }

    /** Slides view up by offsetPx into place while fading it in, then runs onEnd. */
    fun showViewWithAnim(view: View, duration: Long, offsetPx: Int, onEnd: () -> Unit) {
        view.alpha = 0f
        view.translationY = offsetPx.toFloat()
        view.animate().alpha(1f).translationY(0f).setDuration(duration).withEndAction(onEnd).start()
    }

    private fun pauseWhileDetached(animator: Animator, view: View) {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = animator.resume()
            override fun onViewDetachedFromWindow(v: View) = animator.pause()
        })
    }

    private fun doOnEnd(animator: Animator, onEnd: () -> Unit) {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
    }
}
