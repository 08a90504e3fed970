package media.video.player.core.view

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velvinor.kpler.FKerVideoView

/**
 * Shows a cover loaded from the network on the player view, then calls back with 1 (0 is the
 * cached-cover path of FKerVideoView.setCoverUrl).
 */
class CoverLoadTarget(
    private val callback: ((Int) -> Unit)?,
    private val view: FKerVideoView
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.coverView.setImageDrawable(resource)
        callback?.invoke(1)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
