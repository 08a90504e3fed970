/*
 * Builds and removes newbie guide overlays on a keyboard: dimmed scrims, highlighted cutouts
 * around a target view, and inflated hint layouts. Each show method clears a shared FrameLayout
 * container. It then puts the overlay either in that container or, when the target's context is a
 * FragmentActivity, in that activity's root view, and works out the highlight rectangle in the
 * coordinates of whichever one it uses. Dismissal goes through touch or click listeners that trace
 * the event, remove the overlay and invoke the caller's callback. Two flags, filled from MMKV,
 * make the prologue and polish guides one-time, and their remove methods act only once the
 * matching flag is set.
 */
package com.garsafen.chat.ui.guide

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.core.GuideLayout
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.ixrivio.base.expand.locationInWindow
import com.ixrivio.base.expand.rectF
import com.ixrivio.base.expand.rootView
import com.ixrivio.base.expand.setMargin
import com.ixrivio.base.utils.dp2px
import com.ixrivio.base.utils.logE
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.view.rounded.RoundedTextView
import com.ixrivio.swtkb.datasupply.trace.TraceManager
import com.garsafen.chat.R
import com.garsafen.chat.bean.KeyboardInfoBean
import com.garsafen.chat.view.CustomGuideLayout
import com.valmetia.imemodule.singleton.EnvironmentSingleton

class NewbieGuideKeyboardView {

    /**
     * True only once MMKV has reported the prologue guide as already shown; removePrologueGuide
     * does nothing while it is false.
     */
    private var prologueShown = false
    /**
     * Set true as soon as the polish guide is added or MMKV says it was shown; it gates
     * removePolishGuide and makes later showPolishGuide calls return early.
     */
    private var polishShown = false

    /**
     * Clears every child of the container, so any other guide placed there is removed too.
     */
    fun removePrologueGuide(guideLayoutContainer: FrameLayout) {
        if (prologueShown) {
            guideLayoutContainer.removeAllViews()
            guideLayoutContainer.visibility = View.GONE
        }
    }

    fun removePolishGuide(guideLayoutContainer: FrameLayout) {
        if (polishShown) {
            guideLayoutContainer.removeAllViews()
            guideLayoutContainer.visibility = View.GONE
        }
    }

    /**
     * Leaves the container as an empty, visible, dimmed scrim.
     */
    fun showGuideShape(guideLayoutContainer: FrameLayout) {
        guideLayoutContainer.setBackgroundColor(GUIDE_BACKGROUND_COLOR)
        guideLayoutContainer.removeAllViews()
        guideLayoutContainer.visibility = View.VISIBLE
    }

    fun showSend(guideLayoutContainer: FrameLayout, tarView: View, dismissListener: () -> Unit) {
        val viewContainer: FrameLayout
        val isRoot: Boolean
        val highLight: RectF

        val context = tarView.context
        if (context is FragmentActivity) {// 当前弹出编辑框的页面
            guideLayoutContainer.removeAllViews()
            guideLayoutContainer.visibility = View.GONE
            // With no root view the method returns before tracing or adding anything, so
            // dismissListener is never called.
            viewContainer = context.rootView() ?: return
            isRoot = true
            highLight = tarView.rectF()
        } else {
            guideLayoutContainer.removeAllViews()
            guideLayoutContainer.visibility = View.VISIBLE
            guideLayoutContainer.setBackgroundColor(Color.TRANSPARENT)
            viewContainer = guideLayoutContainer
            isRoot = false
            val location = tarView.locationInWindow()
            // 计算目标View 的rectF
            highLight = RectF()
            // tarView.top is relative to its parent, so the candidate bar height is added to move
            // it into container space; e.g. top 20 with a 40px candidate bar gives a highlight top
            // of 60. The horizontal position comes from window coordinates instead.
            highLight.top = tarView.top + EnvironmentSingleton.instance.heightForCandidates.toFloat()
            highLight.bottom = highLight.top + tarView.height
            highLight.left = location[0].toFloat()
            highLight.right = highLight.left + tarView.width
        }
        TraceManager.trace("体验键盘", "键盘发送按钮引导")

        val guideLayout = CustomGuideLayout(
            context,
            GuidePage.newInstance()
                .addHighLight(highLight, HighLight.Shape.ROUND_RECTANGLE, dp2px(4))
                .setBackgroundColor(GUIDE_BACKGROUND_COLOR)
        )
        // On the root path only this overlay is removed from the activity; on the keyboard path
        // the container is cleared and hidden.
        guideLayout.setGuideTouchListener { _, _ ->
            TraceManager.trace("体验键盘", "键盘发送按钮引导", true)
            if (isRoot) {
                viewContainer.removeView(guideLayout)
            } else {
                viewContainer.removeAllViews()
                guideLayoutContainer.visibility = View.GONE
            }
            dismissListener.invoke()
        }
        // -1 is MATCH_PARENT in both dimensions, so the dimming covers the whole container.
        viewContainer.addView(guideLayout, FrameLayout.LayoutParams(-1, -1))
        // 添加GuideView
        val sendView = LayoutInflater.from(tarView.context).inflate(R.layout.newbie_guide_keyboard_replay_send, null)
        // The hint's left margin is the highlight's right edge minus the hint width minus a
        // quarter of the highlight width, and its top margin is the highlight top minus the hint
        // height plus 15 raw pixels. E.g. right 1000, highlight width 80 and hint width 600 give
        // 380; top 500 and hint height 363 give 152.
        val guideWidth = dp2px(200)
        val guideHeight = dp2px(121)
        guideLayout.addView(sendView, FrameLayout.LayoutParams(guideWidth, guideHeight))
        // 指示图 往左移 1/4 ，往上移的高度等于引导图的高度，减去15的黑边高度
        sendView.setMargin((highLight.right - guideWidth - highLight.width() / 4).toInt(), (highLight.top - guideHeight + 15).toInt())
    }

    /**
     * The whole body runs inside try, so any exception, such as the RecyclerView cast below, is
     * logged and no guide appears.
     */
    fun showSecond(
        guideLayoutContainer: FrameLayout,
        tarView: View, bean: KeyboardInfoBean, dismissListener: () -> Unit
    ) {
        //<editor-fold desc="初始化 GuidePage">
        guideLayoutContainer.removeAllViews()
        val highLight: RectF
        val viewContainer: FrameLayout
        // Declared as var outside the branches so the touch listener can read the path that was
        // chosen.
        var isRoot = false
        try {
            val context = tarView.context
            if (context is FragmentActivity) {// 当前弹出编辑框的页面
                guideLayoutContainer.visibility = View.GONE
                viewContainer = context.rootView() ?: return
                isRoot = true
                highLight = tarView.rectF()
            } else {
                viewContainer = guideLayoutContainer
                highLight = RectF()
                guideLayoutContainer.visibility = View.VISIBLE
                guideLayoutContainer.setBackgroundColor(Color.TRANSPARENT)
                // Throws ClassCastException when the target is not a direct RecyclerView child;
                // the catch below absorbs it.
                val listParent = tarView.parent as RecyclerView
                val location = tarView.locationInWindow()
                // The item's top is relative to the list, so the list's own top and the candidate
                // bar height are added; e.g. list top 10, bar 40 and item top 100 put the
                // highlight top at 150.
                val y: Int = listParent.top + EnvironmentSingleton.instance.heightForCandidates
                highLight.top = y + tarView.top.toFloat()
                highLight.bottom = highLight.top + tarView.height
                highLight.left = location[0].toFloat()
                highLight.right = highLight.left + tarView.width
            }
            TraceManager.trace("体验键盘", "键盘人设按钮引导")
            val guideLayout = CustomGuideLayout(
                context,
                GuidePage.newInstance()
                    .addHighLight(highLight, HighLight.Shape.ROUND_RECTANGLE, dp2px(4))
                    .setBackgroundColor(GUIDE_BACKGROUND_COLOR)
            )
            guideLayout.setGuideTouchListener { _, _ ->
                TraceManager.trace("体验键盘", "键盘人设按钮引导", true)
                if (isRoot) {
                    viewContainer.removeView(guideLayout)
                } else {
                    viewContainer.removeAllViews()
                    // Unlike showSend, this path restores the dim background and leaves the
                    // container visible after dismissal.
                    guideLayoutContainer.setBackgroundColor(GUIDE_BACKGROUND_COLOR)
                }
                dismissListener.invoke()
            }
            //</editor-fold>

            viewContainer.addView(guideLayout, FrameLayout.LayoutParams(-1, -1))
            // 添加GuideView
            val itemView = LayoutInflater.from(tarView.context).inflate(R.layout.newbie_guide_keyboard_replay_item, null)
            // The hint's top-left corner is placed at the highlight's bottom-left corner.
            val guideWidth = dp2px(258)
            val guideHeight = dp2px(128)
            guideLayout.addView(itemView, FrameLayout.LayoutParams(guideWidth, guideHeight))
            // 指示图放在目标 View 的左下方
            itemView.setMargin(highLight.left.toInt(), highLight.bottom.toInt())
        } catch (e: Exception) {
            logE(e)
        }
    }

    fun showFirst(
        guideLayoutContainer: FrameLayout,
        tarView: View, dismissListener: () -> Unit
    ) {
        // Uses the container directly with no cutout; the hint layout itself shows the target's
        // text.
        guideLayoutContainer.visibility = View.VISIBLE
        guideLayoutContainer.setBackgroundColor(GUIDE_BACKGROUND_COLOR)
        guideLayoutContainer.removeAllViews()
        TraceManager.trace("体验键盘", "键盘粘贴按钮引导")
        val location = IntArray(2)
        val replayView = LayoutInflater.from(guideLayoutContainer.context).inflate(R.layout.newbie_guide_keyboard_replay_parse, null)
        val tvParseContent = replayView.findViewById<TextView>(R.id.tv_parse_content)
        if (tarView is RoundedTextView) {
            tvParseContent.text = tarView.getText()
        }
        tarView.getLocationInWindow(location)
        // Added without explicit params, so the container supplies FrameLayout.LayoutParams, which
        // the cast below depends on.
        guideLayoutContainer.addView(replayView)
        // Removes only the hint view, so the container stays visible and dimmed after dismissal.
        replayView.setOnClickListener {
            TraceManager.trace("体验键盘", "键盘粘贴按钮引导", true)
            dismissListener.invoke()
            guideLayoutContainer.removeView(replayView)
        }
        (replayView.layoutParams as FrameLayout.LayoutParams).also {
            // 目标 View 的 top 加上候选栏高度
            it.topMargin = tarView.top + EnvironmentSingleton.instance.heightForCandidates
            replayView.layoutParams = it
        }
    }

    @SuppressLint("InflateParams")
    fun showPrologueGuide(guideLayoutContainer: FrameLayout, showCallback: (Boolean) -> Unit) {
        if (prologueShown) {
            showCallback.invoke(true)
            return
        }
        // 从 MMKV 中获取数据
        prologueShown = MMKVUtil.getInformation("key_guide_prologue_showed", false)
        // When MMKV already says shown, this first call returns without invoking showCallback;
        // later calls take the early branch above and invoke it with true.
        if (prologueShown) return
        showCallback.invoke(true)
        guideLayoutContainer.visibility = View.VISIBLE
        guideLayoutContainer.setBackgroundColor(GUIDE_BACKGROUND_COLOR)
        guideLayoutContainer.removeAllViews()
        val view = LayoutInflater.from(guideLayoutContainer.context).inflate(R.layout.newbie_guide_keyboard_prologue, null)
        view.setOnClickListener {
            hideGuideContainer(guideLayoutContainer, it)
        }
        guideLayoutContainer.addView(view)
        // Saved as shown when the view is added, not when it is tapped, so it will not reappear
        // even if it is never dismissed.
        MMKVUtil.setInformation("key_guide_prologue_showed", true)
    }

    fun showPolishGuide(guideLayoutContainer: FrameLayout, showCallback: (Boolean) -> Unit) {
        if (polishShown) {
            showCallback.invoke(true)
            return
        }
        // Invoked with true before MMKV is checked, whether or not the guide ends up being
        // displayed.
        showCallback.invoke(true)
        polishShown = MMKVUtil.getInformation(KEY_GUIDE_POLISH_SHOWED, false)
        if (!polishShown) {
            // Set in memory before the view is built, so repeated calls cannot stack a second
            // GuideLayout.
            polishShown = true
            guideLayoutContainer.visibility = View.VISIBLE
            val guide = GuideLayout(
                guideLayoutContainer.context,
                GuidePage().setLayoutRes(R.layout.newbie_guide_keyboard_polish),
                null
            )
            // Removal goes through GuideLayout.remove, then the container is hidden.
            guide.setOnClickListener { removeGuideLayout(guide, guideLayoutContainer, it) }
            MMKVUtil.setInformation(KEY_GUIDE_POLISH_SHOWED, true)
            guideLayoutContainer.addView(guide)
        }
    }

    companion object {

        private const val KEY_GUIDE_POLISH_SHOWED = "key_guide_polish_showed"

        /**
         * ARGB with alpha 0xB2 (178 of 255): a mostly opaque black scrim shared by every guide.
         */
        private val GUIDE_BACKGROUND_COLOR = Color.parseColor("#B2000000")

        private fun removeGuideLayout(guide: GuideLayout, guideLayoutContainer: FrameLayout, view: View) {
            guide.remove()
            guideLayoutContainer.visibility = View.GONE
        }

        /**
         * Clears all children, not just the clicked view, before hiding the container.
         */
        private fun hideGuideContainer(guideLayoutContainer: FrameLayout, view: View) {
            guideLayoutContainer.removeAllViews()
            guideLayoutContainer.visibility = View.GONE
        }
    }

}
