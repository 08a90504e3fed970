/*
 * Applies a foreground color span to a range of the text, and returns silently if the start is
 * negative, the text is blank or the end is past the text length.
 */
package com.garsafen.chat.extend

import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan

fun Spannable.setColor(color: Int, startPosition: Int, endPosition: Int) {
    if (startPosition < 0) {
        return
    }
    if (this.toString().isBlank()) {
        return
    }
    if (endPosition > this.toString().length) {
        return
    }
    this.setSpan(ForegroundColorSpan(color), startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
