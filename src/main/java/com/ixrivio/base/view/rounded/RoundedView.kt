/*
 * A plain View that takes part in IRoundedView. When XML attributes are present, it passes them to
 * initRoundedRadius and keeps both a main and a temporary config. Every draw is wrapped between
 * the interface's before and after hooks.
 */
package com.ixrivio.base.view.rounded

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

open class RoundedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), IRoundedView {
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
        attrs?.let { attrs -> initRoundedRadius(context, attrs) }
    }
    // endregion

    // region override
    override fun draw(canvas: Canvas) {
        // The hooks bracket super.draw, so they act around everything View.draw paints.
        onDrawBefore(canvas)
        super.draw(canvas)
        onDrawAfter(canvas)
    }
    // endregion
}
