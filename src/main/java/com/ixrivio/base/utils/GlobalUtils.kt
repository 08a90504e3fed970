/*
 * Offers main-thread helpers and a lookup of the current process name. getCurProcessName first
 * asks the framework's ActivityThread through reflection. When that yields nothing, it scans the
 * running app processes for this pid, and isMainProgress compares the name with the package name.
 */
package com.ixrivio.base.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

import kotlin.jvm.JvmField

/**
 * Shared Handler bound to the main looper, so work posted from any thread runs on the UI thread.
 */
@JvmField
var globalHandler = Handler(Looper.getMainLooper())

fun isMainThread(): Boolean {
    return Looper.getMainLooper() == Looper.myLooper();
}



/**
 * Calls a hidden framework method through reflection; any failure is printed and yields null.
 */
private fun currentProcessName(): String? {
    return try {
        Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName")
            .invoke(null) as String
    } catch (e: Exception) {
        e.printStackTrace();
        null
    }
}

/**
 * 获取当前进程名称
 *
 * @return java.lang.String
 */
fun getCurProcessName(): String? {
    val currentProcessName = currentProcessName()
    if (!currentProcessName.isNullOrEmpty()) {
        return currentProcessName
    }
    // Without an application the result is empty, and with no matching pid it is null;
    // isMainProgress treats both as not the main process.
    val context = ContextHolder.application ?: return ""
    val pid = android.os.Process.myPid()
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (appProcess in activityManager.runningAppProcesses) {
        if (appProcess.pid == pid) {
            return appProcess.processName
        }
    }
    return null
}

fun isMainProgress(application: Application): Boolean {
    return application.packageName == getCurProcessName()
}
