/*
 * The order of the constants sets their ordinals, from FADE_IN at 0 to BOTTOM_IN at 4.
 */
package com.ixrivio.base.dialog

/**
 * 弹窗进入动画形式
 */
enum class FragmentDialogAnimType {
    FADE_IN, LEFT_IN, TOP_IN, RIGHT_IN, BOTTOM_IN
}
