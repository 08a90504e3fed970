/*
 * Tracks the live activities in creation order through lifecycle callbacks: an activity is added
 * when it is created and removed when it is destroyed. register must run with the Application
 * before any activity is created for the list to be complete; repeat calls do nothing.
 */
package com.ixrivio.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 记录应用内存活的 Activity（创建时加入、销毁时移除），由 Application 启动时注册
 */
object ActivityManager : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()
    private var registered = false

    fun register(application: Application) {
        if (registered) return
        registered = true
        application.registerActivityLifecycleCallbacks(this)
    }

    fun hasActivity(): Boolean = activities.isNotEmpty()

    /**
     * 最近创建且仍存活的 Activity
     */
    fun currentActivity(): Activity? = activities.lastOrNull()

    fun finishActivity(cls: Class<*>) {
        // Matches the exact class only, not subclasses.
        activities.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    fun appExit() {
        // Copies the list first, since finishing can lead to onActivityDestroyed removing entries.
        activities.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
