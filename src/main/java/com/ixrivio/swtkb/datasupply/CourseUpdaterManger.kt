/*
 * Sends a tutorials page bean to each registered CourseUpdateListener in registration order. A
 * listener registered twice is called twice, and each remove call drops only one of its entries.
 */
package com.ixrivio.swtkb.datasupply

import com.garsafen.chat.bean.TutorialsViewPageBean

object CourseUpdaterManger {
    private val listeners = ArrayList<CourseUpdateListener>()

    fun postValue(bean: TutorialsViewPageBean) {
        listeners.forEach {
            it.update(bean)
        }
    }

    fun registerListener(listener: CourseUpdateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: CourseUpdateListener) {
        listeners.remove(listener)
    }
}
