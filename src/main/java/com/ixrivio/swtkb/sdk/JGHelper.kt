// Stand-in for the one-click sign-in SDK, which can't run here: it reports itself unavailable,
// so the app takes its own phone-code sign-in.
package com.ixrivio.swtkb.sdk

import android.app.Activity
import android.app.Application

object JGHelper {
    /** Any code but 6000 (a token) is a failure; this one says the service is unavailable. */
    private const val CODE_UNAVAILABLE = -1

    fun init(app: Application) {}

    fun preLogin(activity: Activity) {}

    fun checkPreLogin(): Boolean = false

    fun obtainMobile(activity: Activity, callback: (mobile: String, mobileService: String) -> Unit) {
        callback("", "")
    }

    fun getToken(activity: Activity, callback: (code: Int, token: String) -> Unit) {
        callback(CODE_UNAVAILABLE, "")
    }
}
