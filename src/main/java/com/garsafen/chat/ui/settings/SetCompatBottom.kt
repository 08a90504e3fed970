/*
 * Makes a FrameLayout fill the screen and then fits its bottom item to the window. The constructor
 * first sizes the container to the full screen. After the decor view's first layout pass, it
 * resizes the container to the decor view's real size, narrows itemView to at most 351dp, and
 * shrinks itemView's 80dp bottom margin by the height the window lacks compared with the screen.
 */
package com.garsafen.chat.ui.settings

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.ixrivio.base.utils.dp2px

/**
 * 让容器铺满窗口，并根据窗口与屏幕的高度差调整底部内容的宽度和下边距
 */
class   SetCompatBottom(
    private val container: FrameLayout,
    private val itemView: ConstraintLayout,
    private val decorView: View) {
    init {
        val flParams = container.layoutParams;
        flParams.height = ScreenUtils.getScreenHeight()
        flParams.width = ScreenUtils.getScreenWidth()
        container.layoutParams=flParams
        decorView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the adjustment runs only once per
                // instance.
                decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                adjustLayout(flParams)
            }
        })
    }

    private fun adjustLayout(flParams: ViewGroup.LayoutParams) {
        flParams.height = decorView.height
        flParams.width = decorView.width
        container.layoutParams=flParams

        val layoutParams = itemView.layoutParams;
        // itemView must be a direct child of a FrameLayout, or this cast fails.
        val params = layoutParams as FrameLayout.LayoutParams;
        params.width=Math.min(decorView.width, dp2px(351))
        // For example, a screen of 2400px, a decor height of 2280px and a density of 3 give
        // 240-120=120px. A gap of 240px or more gives a margin of 0.
        params.bottomMargin= kotlin.math.max(dp2px(80) - (ScreenUtils.getScreenHeight() - decorView.height), 0)
        itemView.layoutParams=params;
    }
}
