package com.garsafen.chat

import android.app.Activity
import android.view.View
import com.garsafen.chat.R
import android.widget.EditText
import com.ixrivio.base.ActivityManager
import com.ixrivio.base.const_.JsonUtils
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.aId
import com.ixrivio.base.utils.checkAntiShake
import com.ixrivio.swtkb.datasupply.GlobalConfig
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/** A device whose set-up is complete, the app opened on it, and the screens it starts followed. */
object Jobs {
    /**
     * A fresh device named [device] (its own guest on the server, agreement and set-up done) and a
     * fresh process: the app's objects outlive a test in this JVM, so what they hold starts empty.
     */
    fun device(device: String) {
        MMKVUtil.clearAll() // the store stays where the JVM's first app opened it
        aId = device
        JsonUtils.removeXid()
        JsonUtils.setUserId(null)
        GlobalConfig.userBean = null
        GlobalConfig.homeBean = null
        // One process, one Application: the activity record follows this test's own.
        val app = RuntimeEnvironment.getApplication()
        if (ActivityManager !in ReflectionHelpers.getField<List<Any>>(app, "mActivityLifecycleCallbacks")) {
            app.registerActivityLifecycleCallbacks(ActivityManager)
        }
        checkAntiShake(Any()) // the clock starts again with each test: a tap of an earlier one is forgotten
        MMKVUtil.setInformation("key_mm_kv_agree_deal", true)
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
    }

    /** After a test: the next one, maybe another helper's, finds an empty store and reads its own ANDROID_ID. */
    fun leave() {
        MMKVUtil.clearAll()
        aId = ""
    }

    /** Opens the launcher or [link] and follows the started screens until a [cls] is up. */
    fun <T : Activity> open(cls: Class<T>, link: String? = null): T {
        start(AppRun.entryIntent(link))
        return follow(cls)
    }

    /** The controllers of the screens built, to pause and resume them. */
    val controllers = mutableMapOf<Activity, ActivityController<Activity>>()

    @Suppress("UNCHECKED_CAST")
    fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            .also { controllers[it.get()] = it }.get()

    /** The intent of the screen [follow] last found, to answer its caller with a result. */
    var lastIntent: android.content.Intent? = null

    /** Builds each activity the app starts, in the order started, until one is a [cls]. */
    fun <T : Activity> follow(cls: Class<T>, ms: Long = 15_000): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: T? = null
        AppRun.idleUntil(ms) {
            // Robolectric hands the started intents back newest first.
            for (intent in generateSequence { app.nextStartedActivity }.toList().asReversed()) {
                val a = start(intent)
                if (found == null && cls.isInstance(a)) found = cls.cast(a).also { lastIntent = intent }
            }
            found != null
        }
        return found ?: error("no ${cls.simpleName}; the screen shows ${AppRun.texts()}")
    }

    /** The shown view with [id] in the topmost window that has one. */
    fun view(id: Int): View = AppRun.windows().reversed().firstNotNullOfOrNull { root ->
        root.findViewById<View>(id)?.takeIf { it.isShown }
    } ?: error("no view ${RuntimeEnvironment.getApplication().resources.getResourceName(id)}; the screen shows ${AppRun.texts()}")

    fun click(id: Int) {
        view(id).performClick()
        AppRun.idleUntil(300) { false }
    }

    fun type(id: Int, text: String) = (view(id) as EditText).setText(text)

    /** Signs in on the phone-code login page [login] with the code the server sent (or [code]); answers the stored xid. */
    fun signIn(login: Activity, mobile: String, code: String? = null): String {
        login.findViewById<EditText>(R.id.et_mobile).setText(mobile)
        val old = AppRun.server.codeFor(mobile)
        login.findViewById<View>(R.id.tv_get_verify).performClick()
        AppRun.idleUntil { AppRun.server.codeFor(mobile).let { it != null && it != old } }
        login.findViewById<EditText>(R.id.et_verify_code).setText(code ?: AppRun.server.codeFor(mobile))
        if (!login.findViewById<android.widget.CheckBox>(R.id.cb_agree).isChecked) login.findViewById<View>(R.id.view_agree).performClick()
        AppRun.idleUntil(300) { false }
        login.findViewById<View>(R.id.tv_login).performClick()
        AppRun.idleUntil(5_000) { login.isFinishing }
        return MMKVUtil.getInformation("key_mm_kv_user_xid", "") ?: ""
    }

    /** Idles until the screen shows [text]. */
    fun shows(text: String, ms: Long = 15_000) = AppRun.idleUntil(ms) { AppRun.texts().any { it.contains(text) } }
}
