package com.garsafen.chat.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.garsafen.chat.AppRun
import com.garsafen.chat.ui.splash.SplashActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A user's steps through the app for the job tests: the launch of a set-up device, taps, the screen started next. */
object Steps {
    /** A device of its own (the server's user) whose set-up is complete, launched to MainActivity. */
    fun openMain(): MainActivity {
        newDevice()
        MMKVUtil.setInformation("key_mm_kv_agree_deal", true)
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, AppRun.entryIntent()).setup().get()
        return next(splash, MainActivity::class.java)
    }

    /** A device id of its own, as the app keeps it (the read ANDROID_ID stays in memory for the whole class). */
    fun newDevice() = MMKVUtil.setInformation("key_mm_kv_did", "did-" + System.nanoTime())

    /** The screen of class [cls] that [from] starts (other starts are passed over), set up. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        assertTrue("${cls.simpleName} started", AppRun.idleUntil {
            shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == cls.name }?.let { intent = it }
            intent != null
        })
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The shown TextView with this text, waited for. */
    fun view(text: String): TextView {
        var found: TextView? = null
        assertTrue("\"$text\" shown in ${AppRun.texts()}", AppRun.idleUntil { found = AppRun.shown(text); found != null })
        return found!!
    }

    /** The list that shows [text]. */
    fun list(text: String): androidx.recyclerview.widget.RecyclerView {
        var v: View = view(text)
        while (v !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /** Scrolls [list] to its item at [position], as a swipe would. */
    fun scroll(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        list.scrollToPosition(position)
        AppRun.idleUntil(1_000) { false }
    }

    /** Taps the text's view, or the nearest clickable view holding it. */
    fun click(text: String) {
        var v: View = view(text)
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        AppRun.idleUntil(300) { false }
    }

    /** The value of an app request, waited for. */
    fun <T> LiveData<T>.await(): T? {
        var value: T? = null
        var done = false
        observeForever { value = it; done = true }
        AppRun.idleUntil { done }
        return value
    }
}
