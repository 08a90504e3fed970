/*
 * Builds the onboarding overlays for the in-keyboard screenshot feature, each highlighting one
 * target view with a rounded rectangle and placing an inflated hint beside it. Every show method
 * makes the container visible, clears it, records a trace event, builds a highlight rectangle from
 * the target's window x and a vertical offset based on heightForCandidates, wraps it in a
 * CustomGuideLayout that fills the container, and attaches listeners that end in dismissListener.
 * The class holds no state, so each call rebuilds its overlay from scratch.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.RectF
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.dp2px
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.view.CustomGuideLayout
import com.valmetia.imemodule.singleton.EnvironmentSingleton

class NewbieGuideScreenShot {
    /**
     * Shows the screenshot reply step; it takes parentView because the vertical position adds the
     * parent's top to the target's top.
     */
    @SuppressLint("InflateParams", "MissingInflatedId")
    fun showContent(
        guideLayoutContainer: FrameLayout,
        tarView: View,
        parentView: View,
        dismissListener: () -> Unit
    ) {
        TraceManager.trace("键盘内截图帮回", "截屏回复引导")
        guideLayoutContainer.visibility = View.VISIBLE
        guideLayoutContainer.setBackgroundColor(Color.TRANSPARENT)
        // Clearing first means a guide shown earlier in this container is replaced rather than
        // stacked under the new one.
        guideLayoutContainer.removeAllViews()
        
        val localArray = IntArray(2)
        tarView.getLocationInWindow(localArray)
        // 获取子锚点的World顶点
        localArray[1] = parentView.top + EnvironmentSingleton.instance.heightForCandidates + tarView.top + dp2px(48)
        val r = RectF(
            localArray[0].toFloat(),
            localArray[1].toFloat(),
            localArray[0].toFloat() + tarView.width,
            localArray[1].toFloat() + tarView.height
        )
        // With a null parent, the layout file's root attributes give no layout params, so the
        // params passed to addView below set the hint's size and position.
        val contentView: View = LayoutInflater.from(tarView.context).inflate(R.layout.newbie_guide_keyboard_screen_shot_item_content, null)
        val guideLayout = CustomGuideLayout(
            tarView.context,
            GuidePage.newInstance().addHighLight(r, HighLight.Shape.ROUND_RECTANGLE, dp2px(6))
        )
        guideLayoutContainer.addView(guideLayout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // A touch reported through setHighTouchListener records this step's trace label again with
        // a true flag before dismissing, while a plain click only dismisses.
        guideLayout.setHighTouchListener { x: Float, y: Float ->
            dismissOnScreenshotReplyTouch(dismissListener, x, y)
        }
        guideLayout.setOnClickListener {
            dismissOnContentClick(dismissListener, it)
        }
        val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // The hint sits 105dp above the highlight's top, and the margin goes negative when the
        // highlight is closer than that to the container's top.
        layoutParams.topMargin = r.top.toInt() - dp2px(105)
        layoutParams.leftMargin = r.left.toInt()
        guideLayout.addView(contentView, layoutParams)
    }

    /**
     * Shows the first step, which is the only place that stores key_guide_screen_shot_showed as
     * true. It writes the flag before the overlay exists, so the flag is set even if the user
     * never touches the overlay.
     */
    @SuppressLint("RtlHardcoded", "InflateParams")
    fun showFirst(guideLayoutContainer: FrameLayout, tarView: View, dismissListener: () -> Unit) {
        guideLayoutContainer.visibility = View.VISIBLE
        guideLayoutContainer.setBackgroundColor(Color.TRANSPARENT)
        guideLayoutContainer.removeAllViews()
        MMKVUtil.setInformation("key_guide_screen_shot_showed", true)
        TraceManager.trace("键盘内截图帮回", "人设选择引导")
        val localArray = IntArray(2)
        tarView.getLocationInWindow(localArray)
        // 获取子锚点的World顶点
        localArray[1] = EnvironmentSingleton.instance.heightForCandidates
        val r = RectF(
            localArray[0].toFloat(),
            localArray[1].toFloat(),
            localArray[0].toFloat() + tarView.width,
            localArray[1].toFloat() + tarView.height
        )
        val contentView: View = LayoutInflater.from(tarView.context).inflate(R.layout.newbie_guide_keyboard_screen_shot_tab, null)
        val guideLayout = CustomGuideLayout(
            tarView.context,
            GuidePage.newInstance().addHighLight(r, HighLight.Shape.ROUND_RECTANGLE, dp2px(6))
        )
        guideLayoutContainer.addView(guideLayout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        guideLayout.setHighTouchListener { x: Float, y: Float ->
            dismissOnPersonaTouch(dismissListener, x, y)
        }
        guideLayout.setOnClickListener {
            dismissOnFirstClick(dismissListener, it)
        }
        val layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // The hint spans the full width and starts right at the highlight's bottom edge.
        layoutParams.topMargin = r.bottom.toInt()
        guideLayout.addView(contentView, layoutParams)
    }

    @SuppressLint("InflateParams", "RtlHardcoded")
    fun showSecond(guideLayoutContainer: FrameLayout, tarView: View, dismissListener: () -> Unit) {
        guideLayoutContainer.visibility = View.VISIBLE
        guideLayoutContainer.removeAllViews()
        guideLayoutContainer.setBackgroundColor(Color.TRANSPARENT)
        TraceManager.trace("键盘内截图帮回", "截屏按钮引导")
        val localArray = IntArray(2)
        tarView.getLocationInWindow(localArray)
        // 获取子锚点的World顶点
        localArray[1] = EnvironmentSingleton.instance.heightForCandidates
        val r = RectF(
            localArray[0].toFloat(),
            localArray[1].toFloat(),
            localArray[0].toFloat() + tarView.width,
            localArray[1].toFloat() + tarView.height
        )
        val contentView: View =
            LayoutInflater.from(tarView.context).inflate(R.layout.newbie_guide_keyboard_screen_shot_btn, null)
        val guideLayout = CustomGuideLayout(
            tarView.context,
            GuidePage.newInstance().addHighLight(r, HighLight.Shape.ROUND_RECTANGLE, dp2px(8))
        )
        guideLayoutContainer.addView(guideLayout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        guideLayout.setHighTouchListener { x: Float, y: Float ->
            dismissOnButtonTouch(dismissListener, x, y)
        }
        guideLayout.setOnClickListener {
            dismissOnButtonClick(dismissListener, it)
        }
        // The hint is anchored to the right with a right margin equal to the target width, so it
        // ends beside a target that touches the right edge. Its top is 9dp above the highlight.
        val layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        layoutParams.topMargin = r.top.toInt() - dp2px(9)
        layoutParams.rightMargin = tarView.width
        layoutParams.gravity = Gravity.RIGHT
        guideLayout.addView(contentView, layoutParams)
    }

    @SuppressLint("InflateParams", "RtlHardcoded")
    fun showSend(guideLayoutContainer: FrameLayout, tarView: View, dismissListener: () -> Unit) {
        // This step does not reset the container background to transparent, so any background the
        // container already has stays.
        guideLayoutContainer.visibility = View.VISIBLE
        guideLayoutContainer.removeAllViews()
        val contentView: View = LayoutInflater.from(tarView.context).inflate(R.layout.newbie_guide_keyboard_screen_shot_send, null)
        TraceManager.trace("键盘内截图帮回", "截屏回复发送按钮")
        val localArray = IntArray(2)
        tarView.getLocationInWindow(localArray)
        // 获取子锚点的World顶点
        localArray[1] = tarView.top + EnvironmentSingleton.instance.heightForCandidates
        val r = RectF(
            localArray[0].toFloat(),
            localArray[1].toFloat(),
            localArray[0].toFloat() + tarView.width,
            localArray[1].toFloat() + tarView.height
        )
        val guideLayout = CustomGuideLayout(
            tarView.context,
            GuidePage.newInstance().addHighLight(r, HighLight.Shape.ROUND_RECTANGLE, dp2px(8))
        )
        guideLayoutContainer.addView(guideLayout, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        // This touch sends the send step's trace label.
        guideLayout.setHighTouchListener { x: Float, y: Float ->
            dismissOnReplyTouch(dismissListener, x, y)
        }
        guideLayout.setOnClickListener {
            dismissOnSendClick(dismissListener, it)
        }
        val layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        layoutParams.topMargin = r.bottom.toInt() - dp2px(151)
        // Half the highlight width as a right margin puts the hint's right edge at the target's
        // horizontal centre when the target touches the right edge. A 200 px wide target gives a
        // margin of 100.
        layoutParams.rightMargin = (r.width() / 2).toInt()
        layoutParams.gravity = Gravity.RIGHT
        guideLayout.addView(contentView, layoutParams)
    }

    /**
     * The touch helpers record their step's trace label with a true flag and then call
     * dismissListener, while the click helpers only call it. None of them hide the container or
     * remove the guide layout themselves.
     */
    companion object {
        private fun dismissOnSendClick(dismissListener: () -> Unit, view: View) {
            dismissListener()
        }

        private fun dismissOnPersonaTouch(dismissListener: () -> Unit, x: Float, y: Float) {
            TraceManager.trace("键盘内截图帮回", "人设选择引导", true)
            dismissListener()
        }

        private fun dismissOnFirstClick(dismissListener: () -> Unit, view: View) {
            dismissListener()
        }

        private fun dismissOnScreenshotReplyTouch(dismissListener: () -> Unit, x: Float, y: Float) {
            TraceManager.trace("键盘内截图帮回", "截屏回复引导", true)
            dismissListener()
        }

        private fun dismissOnReplyTouch(dismissListener: () -> Unit, x: Float, y: Float) {
            TraceManager.trace("键盘内截图帮回", "截屏回复发送按钮", true)
            dismissListener()
        }

        private fun dismissOnContentClick(dismissListener: () -> Unit, view: View) {
            dismissListener()
        }

        private fun dismissOnButtonClick(dismissListener: () -> Unit, view: View) {
            dismissListener()
        }

        private fun dismissOnButtonTouch(dismissListener: () -> Unit, x: Float, y: Float) {
            TraceManager.trace("键盘内截图帮回", "截屏按钮引导", true)
            dismissListener()
        }
    }
}
