package com.valmetia.imemodule.utils

object StringUtils {
    /**
     * Text as committed to the editor. No flower typeface can be chosen in this app, so the text
     * stays as given.
     */
    fun converted2FlowerTypeface(text: String): CharSequence = text
}
