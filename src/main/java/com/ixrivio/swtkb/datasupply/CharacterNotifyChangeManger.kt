/*
 * Passes a character category bean, null included, to every registered listener in registration
 * order. Listeners stay until removed, and a listener added twice is called twice.
 */
package com.ixrivio.swtkb.datasupply

import com.garsafen.chat.bean.CategoryInfoBean

object CharacterNotifyChangeManger {
    private val listeners = ArrayList<CharacterNotifyChangeListener>()

    fun postValue(bean: CategoryInfoBean?) {
        listeners.forEach {
            it.update(bean)
        }
    }

    fun registerListener(listener: CharacterNotifyChangeListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CharacterNotifyChangeListener) {
        listeners.remove(listener)
    }
}
