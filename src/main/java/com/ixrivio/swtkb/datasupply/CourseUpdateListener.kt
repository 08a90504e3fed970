package com.ixrivio.swtkb.datasupply

import com.garsafen.chat.bean.TutorialsViewPageBean

interface CourseUpdateListener {
    /**
     * Receives the article whose like or collect state changed.
     */
    fun update(bean: TutorialsViewPageBean)
}
