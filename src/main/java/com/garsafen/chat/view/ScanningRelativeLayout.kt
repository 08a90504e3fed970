/*
 * Overlays a light sweep on a RelativeLayout's children, clipped to a rounded rectangle the size
 * of the view. A looping ValueAnimator feeds scanOffset, and each update triggers a redraw.
 * dispatchDraw then paints the light bitmap at that x into an offscreen layer and masks it with
 * maskBitmap using DST_IN. onSizeChanged must run before the first draw, because it builds
 * maskBitmap and sets viewWidth. start() creates the animator lazily, while stop() and
 * onDetachedFromWindow cancel it.
 */
package com.garsafen.chat.view

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import com.garsafen.chat.R

class ScanningRelativeLayout : RelativeLayout {
    /**
     * Length in milliseconds of one sweep cycle, including the pause before the light moves.
     */
    private val TIME_INTERVAL: Long = 2400

    //矩形区域的圆角
    private var layoutRadius: Int = 0

    /**
     * 扫描顶层图片
     */
    private var  lightBitmap: Bitmap? = null
    private var  maskBitmap: Bitmap? = null
    private  var lightImageRes: Int = 0
    private var xfermode: PorterDuffXfermode? = null
    private var  maskPaint: Paint? = null
    private var   bitmapPaint: Paint? = null
    /**
     * Set true by restartAnimator and false by stop(); onDetachedFromWindow cancels the animator
     * without changing it.
     */
    var   isRunning = false
    private var   viewWidth: Float = 0f
    /**
     * Negative width of the light bitmap, so drawing at this x puts the whole bitmap just left of
     * the view and nothing shows.
     */
    private var   startOffset: Float = 0f
    private var   scanOffset: Float = 0f
    private var  animator: ValueAnimator? = null

    companion object {
        /**
         * 重新开始扫光动画，动画不存在时先创建
         */
        private fun restartAnimator(layout: ScanningRelativeLayout){
            // Creates the animator on first use, otherwise cancels a running one, so every call
            // begins a new cycle from the parked position.
            if (layout.animator == null) {
                layout.createAnimator()
            } else if (layout.animator!!.isRunning) {
                layout.animator!!.cancel()
            }
            layout.animator!!.start()
            layout.isRunning = true
        }
        private fun onAnimationUpdate(layout: ScanningRelativeLayout, animation: ValueAnimator) {
            // With a single PropertyValuesHolder, animatedValue is that holder's current float,
            // which is the light's x.
            layout.scanOffset = animation.animatedValue as Float
            layout.postInvalidate()
        }
    }


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        // When the attributes are absent, the light image falls back to R.drawable.layount_light
        // and the corner radius to 0, giving square corners.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ScanningRelativeLayout)
        lightImageRes =
            ta.getResourceId(R.styleable.ScanningRelativeLayout_layoutLightImage, R.drawable.layount_light)
        layoutRadius = ta.getDimensionPixelOffset(R.styleable.ScanningRelativeLayout_layoutRadius, 0)
        ta.recycle()
        initPaints()
    }

    constructor(context: Context?) : super(context) {
        initPaints()
    }

    private fun createAnimator() {
        // TRANSLATION_X only labels the holder; the animator has no target, and the values reach
        // the view through the update listener. The light stays at startOffset for the first 83%
        // of interpolated progress, then moves to viewWidth. Both ends are read now, so a later
        // size change leaves an existing animator's range as it was.
        val holder = PropertyValuesHolder.ofKeyframe(
            TRANSLATION_X,
            Keyframe.ofFloat(0f, startOffset),
            Keyframe.ofFloat(0.83f, startOffset),
            Keyframe.ofFloat(1f, viewWidth))

        //创建一个属性动画，扫光位置从startOffset移动到结束位置viewWidth
        animator = ValueAnimator.ofPropertyValuesHolder(holder).apply {
                //加速减速插值
                interpolator = AccelerateDecelerateInterpolator()
                //动画执行的时长
                duration = TIME_INTERVAL
                //动画的重复次数-1表示无限循环
                repeatCount = -1
                //RESTART每次从头开始执行， REVERSE来回动画
                repeatMode = ValueAnimator.RESTART
                //添加一个执行值的更新监听，其中重要方法中，接收到的animation来获取当前的执行值
                addUpdateListener { animation -> onAnimationUpdate(this@ScanningRelativeLayout, animation) }
            }
    }

    /**
     * 初始化相关的画笔
     */
    private fun initPaints() {
        lightBitmap = BitmapFactory.decodeResource(resources, lightImageRes)
        // Depends on lightImageRes, so the styled constructor sets it before calling this.
        startOffset = -lightBitmap!!.width.toFloat()
        scanOffset = startOffset
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bitmapPaint!!.isDither = true
        bitmapPaint!!.isFilterBitmap = true

        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        maskPaint!!.isDither = true
        maskPaint!!.style = Paint.Style.FILL
        maskPaint!!.color = Color.WHITE
        maskPaint!!.isFilterBitmap = true
        // DST_IN keeps the destination (the light) only where the source (the mask) is opaque.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /**
     * 绘制动画
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Stretches the light to the view's height but keeps its own width, so startOffset still
        // places it fully off the left edge.
        val lightMap1 = Bitmap.createScaledBitmap(lightBitmap!!, lightBitmap!!.width, measuredHeight, true)
        //需要在方法开始调用Canvas的canvas#saveLayer()
        //在方法末尾调用canvas#restoreToCount()==》目的：将绘制信息画到一个图层，然后操作完再保存回来，这样不会影响原图
        val c = canvas.saveLayer(
            0F, 0F, measuredWidth.toFloat(), measuredHeight.toFloat(), bitmapPaint, Canvas.ALL_SAVE_FLAG
        )
        // Drawn into the layer first so it becomes the destination for the mask below; the
        // children drawn by super sit outside the layer and are not clipped.
        canvas.drawBitmap(lightMap1!!, scanOffset, 0F, bitmapPaint)
        bitmapPaint!!.xfermode = xfermode
        canvas.drawBitmap(maskBitmap!!, 0F, 0F, bitmapPaint)
        // Cleared so that the next frame's light draw, which uses the same paint, has no transfer
        // mode.
        bitmapPaint!!.xfermode = null
        canvas.restoreToCount(c)
    }

    /**
     * 当View的宽高改变的时候，重新生成矩形切割画笔的bitmap
     */
    private fun createMaskBitmap() {
        // Starts fully transparent; only the white rounded rectangle becomes opaque, so the light
        // is hidden outside the corner radius.
        maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val maskCanvas = Canvas(maskBitmap!!)
        //绘制矩形区域的大小
        maskCanvas.drawRoundRect(
            RectF(
                0f,
                0f,
                width.toFloat(),
                height.toFloat()
            ), layoutRadius.toFloat(), layoutRadius.toFloat(), maskPaint!!
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (animator != null && animator!!.isRunning) animator!!.cancel()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        createMaskBitmap()
        // Read only when the animator is first created.
        viewWidth = w.toFloat()
    }

    fun start() {
        // Deferred through the view's message queue, so restartAnimator runs on the UI thread
        // after the current message.
        post { restartAnimator(this@ScanningRelativeLayout) }
    }

    fun stop() {
        if (animator != null && animator!!.isRunning) animator!!.cancel()
        // Parks the light off-screen and redraws, so no partial sweep stays visible.
        scanOffset = startOffset
        postInvalidate()
        isRunning = false
    }
}
