package com.garsafen.chat.utils

import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * The loading animation of the keyboard's panels.
 */
object PAGUtil {

    /** Plays the loading animation in view, over and over. */
    fun loading(view: PAGView) {
        view.setComposition(PAGFile.Load(view.context.assets, "empty_loading.pag"))
        view.setRepeatCount(-1)
        view.play()
    }

    fun clean(view: PAGView) {
        view.stop()
    }
}
