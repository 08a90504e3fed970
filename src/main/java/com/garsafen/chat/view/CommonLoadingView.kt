/*
 * Plays a PAG animation loaded from the app assets in a PAGView passed in by the caller, scaled
 * with Zoom mode. cancel acts only on the ValueAnimator held in anim, not on that view's playback.
 */
package com.garsafen.chat.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import org.libpag.PAGFile
import org.libpag.PAGScaleMode
import org.libpag.PAGView

//通用加载View
class CommonLoadingView {

    var anim: ValueAnimator? = null

    companion object {
        val imageList = ArrayList<Bitmap>()
    }

    fun startAnim(context: Context, pagView: PAGView) {
        pagView.composition = PAGFile.Load(context.assets, "empty_loading.pag")
        pagView.setScaleMode(PAGScaleMode.Zoom)
        pagView.setRepeatCount(-1)
        pagView.play()
    }

    fun cancel() {
        anim?.cancel()
    }
}
