package com.ixrivio.base.utils

import android.app.Application

/**
 * Context Holder Class
 * Used to get the Application instance
 * Via reflection, get current application from Android system internals
 */
object ContextHolder {

    /**
     * Cached Application instance
     * Looked up via findApplication() whenever no instance is cached; can also be set directly
     */
    var application: Application? = null
        get() {
            // Only a non-null result is cached. While lookup fails, every read repeats the
            // reflection.
            if (field == null) {
                field = findApplication()
            }
            return field
        }


    /**
     * Find Application instance through ActivityThread, falling back to AppGlobals
     *
     * Important notes:
     * 1. Dependent on internal API
     * 2. Returns null when both lookups fail
     */
    private fun findApplication(): Application? {
        // invoke(null) calls the static method. A null return fails the cast to Application and
        // falls through to the second lookup.
        try {
            // method 1: Call ActivityThread's static method currentApplication()
            val app = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Application
            return app
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // method 2: Call AppGlobals' static method getInitialApplication()
                val app = Class.forName("android.app.AppGlobals")
                    .getMethod("getInitialApplication").invoke(null) as Application
                return app
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
        // This is reached only when both reflective calls threw.
        return null
    }

}
