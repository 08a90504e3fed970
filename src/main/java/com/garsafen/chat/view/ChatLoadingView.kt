/*
 * Draws three dots in a row where one at a time rises from the bottom to the top and back while
 * pulsing in opacity, then the next dot takes over. startAnimators runs a bounce animator and an
 * alpha animator of equal length together. The bounce listener stores the offset and invalidates,
 * and each repeat moves currentIndex to the next dot. The animators start from onLayout or
 * onAttachedToWindow once the view has a height. stop() cancels them and sets currentIndex to -1,
 * which onDraw treats as nothing to draw.
 */
package com.garsafen.chat.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class ChatLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * -1 means stopped and suppresses drawing; otherwise the value grows without bound and onDraw
     * takes it modulo dotCount to pick the bouncing dot.
     */
    private var currentIndex = -1 // 当前跳动的点索引
    private val dotCount = 3 // 点的数量
    private val dotSpacing = 6f // 点之间的间距
    private val dotRadius = 8f // 点的半径
    private var running = false
    private var alpha = 255
    private var bounceAnimator: ValueAnimator?=null
    private var alphaAnimator: ValueAnimator?=null
    private var bounceOffset = 0f
    private var animatorSet : AnimatorSet ?= null

    init {
        paint.color = Color.BLUE
        paint.style = Paint.Style.FILL

        currentIndex = 0
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(currentIndex== -1) return
        for (i in 0 until dotCount) {
            // Centres are spaced one diameter plus the gap apart: with radius 8 and spacing 6 the
            // x values are 8, 30 and 52.
            val x = dotRadius + i * dotRadius * 2 + i * dotSpacing
            val y: Float
            if (i == currentIndex % dotCount) {
                paint.color=Color.parseColor("#FF546FFF")
                paint.alpha=alpha
                y = bounceOffset
            }else{
                paint.alpha=255
                paint.color=Color.parseColor("#FFD0D3D9")
                y = height.toFloat() -  dotRadius  // 非当前点保持原位
            }
            canvas.drawCircle(x, y, dotRadius, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size ignores the parent's specs: 66 px wide (three diameters plus three gaps) and 32
        // px tall. The bouncing dot then travels from y 24 to y 8 while the resting dots stay at y
        // 24.
        val width = (dotRadius * 2 * dotCount + dotSpacing * dotCount).toInt()
        val height = (dotRadius * 2 * 2).toInt() // 2 倍直径，保证波动完整
        setMeasuredDimension(width, height)
    }

    fun startAnimators(){
        // The bounce range is read from the current height, so nothing starts before the first
        // layout. onLayout calls this again on every layout, and the running flag stops a second
        // start.
        if(this.height<1) return
        if(running) return

        running=true
        try {
            // 透明度动画（96 → 255 → 96）
            alphaAnimator = ValueAnimator.ofInt(96, 255, 96).apply {
                addUpdateListener {
                    // Only stores the alpha; the bounce listener's invalidate redraws with it,
                    // since both animators run in the same set.
                    updateAlpha(this@ChatLoadingView,it)
                }
                repeatCount = ValueAnimator.INFINITE
                duration = 700L
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }

// 上下起伏动画
            bounceAnimator = ValueAnimator.ofFloat(
                (this.height - dotRadius),
                dotRadius,
                (this.height -  dotRadius)
            ).apply {
                addUpdateListener {
                    updateBounce(this@ChatLoadingView,it)

                }
                addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // Each 700 ms cycle ends with the next dot becoming the bouncing one.
                        currentIndex++
                    }

                })
                repeatCount = ValueAnimator.INFINITE
                // Equal 700 ms durations keep the alpha peak of 255 at the moment the dot reaches
                // the top.
                duration = 700
                repeatMode = ValueAnimator.RESTART
                interpolator = LinearInterpolator()
            }


// 同时执行
            animatorSet = AnimatorSet().apply {
                playTogether(alphaAnimator, bounceAnimator)
                start()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
    private fun updateBounce(view: ChatLoadingView, animator: ValueAnimator){
        bounceOffset = animator.animatedValue as Float
        view.invalidate()
    }
    private fun updateAlpha(view: ChatLoadingView,valueAnimator:ValueAnimator){
        alpha=valueAnimator.animatedValue as Int
    }
    fun start(){
        if(running) return
        // startAnimators sets running itself, and only once the animators have started.
        startAnimators()
    }

    fun stop(){
        try {
            bounceAnimator?.cancel()
            alphaAnimator?.cancel()
            animatorSet?.cancel()
            running=false
            currentIndex=-1
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        startAnimators()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimators()
    }

    override fun onDetachedFromWindow() {
        // The endless animators hold the view, so they stop with it and start again on attach.
        stop()
        super.onDetachedFromWindow()
    }
}
