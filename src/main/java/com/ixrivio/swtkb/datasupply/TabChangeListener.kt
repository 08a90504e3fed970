package com.ixrivio.swtkb.datasupply

interface TabChangeListener {
    /**
     * Receives the index of the tab selected in MainActivity.
     */
    fun onChange(position: Int)
}
