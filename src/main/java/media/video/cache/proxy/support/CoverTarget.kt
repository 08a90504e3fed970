package media.video.cache.proxy.support

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.velvinor.kpler.FKerVideoCacheUtils

/**
 * Keeps a loaded cover in FKerVideoCacheUtils.coverDrawables, where the player view finds it.
 */
class CoverTarget(private val coverUrl: String) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        FKerVideoCacheUtils.coverDrawables[coverUrl] = resource
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
