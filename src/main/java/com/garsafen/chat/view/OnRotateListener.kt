package com.garsafen.chat.view

/**
 * Hears RotateGestureDetector: the angle turned since the last event, in degrees, around the
 * middle of the two fingers.
 */
interface OnRotateListener {
    fun onRotate(degrees: Float, focusX: Float, focusY: Float)
}
