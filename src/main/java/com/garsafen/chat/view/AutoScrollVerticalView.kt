/*
 * Cycles SubscribeBroadcastBean items through the two children of a ViewSwitcher, each inflated by
 * makeView. setDataList shows the first item at once and starts a self-rescheduling task that
 * every three seconds fills the hidden child and flips to it. Each flip plays a Rotate3dAnimation
 * pair, with next and previous choosing which pair showNext uses.
 */
package com.garsafen.chat.view

import android.content.Context
import android.graphics.Camera
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewSwitcher
import com.ixrivio.base.utils.glide.GlideUtils
import com.garsafen.chat.R
import com.garsafen.chat.bean.SubscribeBroadcastBean

class AutoScrollVerticalView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null) : ViewSwitcher(mContext, attrs), ViewSwitcher.ViewFactory {

    private val scrollDistance = 10f
    private var nextInAnimation: Animation? = null
    private var prevOutAnimation: Animation? = null
    private var nextOutAnimation: Animation? = null
    private var prevInAnimation: Animation? = null
    private val dataList = mutableListOf<SubscribeBroadcastBean>()
    private var index: Int = 0
    /**
     * One shared instance, so removeCallbacks in setDataList can cancel the pending tick.
     */
    private val scrollTask = Runnable { scrollTick(this@AutoScrollVerticalView) }

    init {
        initAnimations()
    }

    private fun createRotateAnimation(start: Float, end: Float, translateIn: Boolean, translateUp: Boolean): Animation {
        val rotation: Animation = Rotate3dAnimation(start, end, translateIn, translateUp)
        // One second, shorter than the three-second tick, so each flip finishes before the next
        // begins.
        rotation.duration = 1000
        rotation.fillAfter = false
        rotation.interpolator = AccelerateInterpolator()
        return rotation
    }

    private inner class Rotate3dAnimation(private val fromDegrees: Float, private val toDegrees: Float,
                                          private val turnIn: Boolean, private val turnUp: Boolean) : Animation() {
        private var centerX = 0f
        private var centerY = 0f
        private var camera: Camera? = null
        override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
            super.initialize(width, height, parentWidth, parentHeight)
            camera = Camera()
            // Uses the switcher's size, not the child's; centerY is the full height, so the pivot
            // is the middle of the bottom edge.
            centerX = (this@AutoScrollVerticalView.width * 1 / 2).toFloat()
            centerY = this@AutoScrollVerticalView.height.toFloat()
        }

        override fun applyTransformation(normalizedTime: Float, transformation: Transformation) {
            val degrees = fromDegrees + (toDegrees - fromDegrees) * normalizedTime
            val centerX = centerX
            val centerY = centerY
            val camera = camera
            val direction = if (turnUp) 1 else -1
            val matrix = transformation.matrix
            camera!!.save()
            if (turnIn) {
                // Incoming views move from -height at t=0 to 0 at t=1 and outgoing ones from 0 to
                // height; with height 100 both are 50 along at t=0.5, and turnUp false flips the
                // sign.
                camera.translate(0.0f, direction * centerY * (normalizedTime - 1.0f), 0.0f)
            } else {
                camera.translate(0.0f, direction * centerY * normalizedTime, 0.0f)
            }
            camera.rotateX(degrees)
            camera.getMatrix(matrix)
            camera.restore()
            // Moving the pivot to the origin and back makes the camera's rotation act about
            // (centerX, centerY).
            matrix.preTranslate(-centerX, -centerY)
            matrix.postTranslate(centerX, centerY)
        }
    }

    private fun scheduleNext(delay: Long) {
        // Before the view is attached, the task is queued and runs once it is attached.
        postDelayed(scrollTask, delay)
    }

    companion object {
        fun scrollTick(scrollVerticalView: AutoScrollVerticalView) {
            // Wraps before reading; with three items the ticks after setDataList show 1, 2, 0, 1
            // and so on.
            if (scrollVerticalView.index >= scrollVerticalView.dataList.size) {
                scrollVerticalView.index = 0
            }
            scrollVerticalView.bindItem(scrollVerticalView.dataList[scrollVerticalView.index], scrollVerticalView.index)
            // Rescheduled on every tick, so the loop stops only through removeCallbacks.
            scrollVerticalView.scheduleNext(1000 * 3)
            scrollVerticalView.index++
        }
    }

    private fun bindItem(bindData: SubscribeBroadcastBean, position: Int) {
        // Fills the hidden child, then showNext swaps it in through the in animation.
        val layout = nextView as RelativeLayout
        val title = layout.findViewById<TextView>(R.id.tv_desc)
        val time = layout.findViewById<TextView>(R.id.tv_time)
        val header = layout.findViewById<ImageView>(R.id.iv_header)
        title.text = Html.fromHtml(bindData.title.toString())
        time.text = Html.fromHtml(bindData.time)
        GlideUtils.loadImageView(context, bindData.icon, header)
        showNext()
    }



    private fun initAnimations() {
        setFactory(this)
        // The next pair rotates 0 to 0 degrees, so it only slides; the previous pair also turns
        // through 90 degrees.
        nextInAnimation = createRotateAnimation(0f, 0f, true, true)
        nextOutAnimation = createRotateAnimation(0f, 0f, false, true)
        prevInAnimation = createRotateAnimation(90f, 0f, true, false)
        prevOutAnimation = createRotateAnimation(0f, -90f, false, false)
        inAnimation = nextInAnimation
        outAnimation = nextOutAnimation

    }

    override fun makeView(): View {
        return LayoutInflater.from(context).inflate(R.layout.item_scroll_vertical, null)
    }

    /**
     * Only picks the animation pair; nothing moves until the next showNext.
     */
    operator fun next() {
        if (this.outAnimation !== nextOutAnimation) {
            outAnimation = nextOutAnimation
        }
        if (this.inAnimation !== nextInAnimation) {
            inAnimation = nextInAnimation
        }
    }

    fun previous() {
        if (this.inAnimation !== prevInAnimation) {
            inAnimation = prevInAnimation
        }
        if (this.outAnimation !== prevOutAnimation) {
            outAnimation = prevOutAnimation
        }
    }

    fun setDataList(data: List<SubscribeBroadcastBean>){
        dataList.clear()
        dataList.addAll(data)
        // Cancelling first keeps repeated calls from running two loops; an empty list leaves
        // cycling stopped and the shown item unchanged.
        removeCallbacks(scrollTask)
        if (dataList.isEmpty()) return
        scheduleNext(1000 * 3)
        val bindData = dataList[0]
        bindItem(bindData, 0)
        index = 1
    }
}
