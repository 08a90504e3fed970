/*
 * Sends a tab position to every registered listener in registration order. A listener registered
 * twice is called twice.
 */
package com.ixrivio.swtkb.datasupply

object TabChangeManager {
    fun postValue(position: Int) {
        for (t in listeners) {
            t.onChange(position)
        }
    }

    private val listeners = mutableListOf<TabChangeListener>()

    fun registerListener(listener: TabChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: TabChangeListener) {
        listeners.remove(listener)
    }
}
