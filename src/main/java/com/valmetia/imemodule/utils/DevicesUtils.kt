/*
 * Converts pixels to density-independent units using the system display density.
 */
package com.valmetia.imemodule.utils

import android.content.res.Resources

object DevicesUtils {
    fun px2dip(px: Int): Float = px / Resources.getSystem().displayMetrics.density
}
