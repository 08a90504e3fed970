package com.ixrivio.base.view.rounded

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.VideoView

open class RoundedVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr), IRoundedView {
    // region IRoundedView
    private var config = RoundedViewConfig()
    override var _config: RoundedViewConfig
        get() = config
        set(value) {
            config = value
        }
    private var temporarilyConfig: RoundedViewConfig? = null
    override var _temporarilyConfig: RoundedViewConfig?
        get() = temporarilyConfig
        set(value) {
            temporarilyConfig = value
        }
    init {
        // Without attributes no radius is read, and the default config stays in place.
        attrs?.let { attrs -> initRoundedRadius(context, attrs) }
    }
    // endregion

    // region override
    override fun draw(canvas: Canvas) {
        // The hooks clip this canvas, which rounds the background and the border. The video frames
        // are composed on their own surface, outside this canvas, and keep square corners.
        onDrawBefore(canvas)
        super.draw(canvas)
        onDrawAfter(canvas)
    }
    // endregion
}
