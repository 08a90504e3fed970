/*
 * Callback for a click that carries the fold state as isFold.
 */
package com.garsafen.chat.view

interface IFolderSpanClickListener {
    fun onClick(isFold: Boolean)
}
