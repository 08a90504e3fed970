package com.garsafen.chat.service

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Binder
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garsafen.chat.AppRun
import com.garsafen.chat.Device
import com.garsafen.chat.ui.home.HomeModel
import com.garsafen.chat.ui.splash.SplashModel
import com.ixrivio.base.utils.ContextHolder
import com.ixrivio.swtkb.datasupply.UserInfoManage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The keyboard as Android runs it for a new device's guest: the app's start has fetched the user,
 * the config and the home data; then the system creates InputService, gives its window a token,
 * starts input over a text field's connection and shows the window.
 */
class Keyboard {
    val app = RuntimeEnvironment.getApplication()
    val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val edit = EditText(activity).also { activity.setContentView(it); it.requestFocus() }
    lateinit var service: InputService

    init {
        // Each test runs in a new application, as a new process would; the cached one is stale.
        ContextHolder.application = app
        Device.prepare()
        loadAppState()
    }

    /** What the app's start fetches: the guest user, the config and the home data. */
    fun loadAppState() {
        var done = 0
        UserInfoManage.getUserInfo { done++ }
        SplashModel().getGlobalConfig().observeForever { done++ }
        HomeModel().getHomeData(0) { done++ }
        AppRun.idleUntil { done == 3 }
    }

    fun start(): Keyboard {
        service = Robolectric.buildService(InputService::class.java).create().get()
        val window = ReflectionHelpers.getField<Any>(service, "mWindow")
        ReflectionHelpers.callInstanceMethod<Any>(window, "setToken", ClassParameter.from(IBinder::class.java, Binder()))
        val info = EditorInfo()
        (service.onCreateInputMethodInterface() as InputMethod).startInput(edit.onCreateInputConnection(info), info)
        service.showWindow(true)
        // The window manager's word that the window is on screen.
        ReflectionHelpers.callInstanceMethod<Any>(root.parent, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        AppRun.idleUntil(3000) { false }
        return this
    }

    val root: View get() = service.window.window!!.decorView

    fun <T : View> find(id: Int): T = root.findViewById(id)

    fun copy(text: String) = app.getSystemService(ClipboardManager::class.java)
        .setPrimaryClip(ClipData.newPlainText("chat", text))

    /** Taps a view that the user sees: shown, with a height. */
    fun tap(id: Int) = find<View>(id).also { check(it.isShown && it.height > 0) { app.resources.getResourceEntryName(id) } }
        .performClick().also { idle() }

    fun idle(ms: Long = 1500) = AppRun.idleUntil(ms) { false }

    /** The shown TextView with this text under [from]; the topmost (last drawn) if several. */
    fun text(label: String, from: View = root): TextView? = when {
        !from.isShown -> null
        from is TextView && from.text.toString() == label -> from
        from is ViewGroup -> (from.childCount - 1 downTo 0).firstNotNullOfOrNull { text(label, from.getChildAt(it)) }
        else -> null
    }

    /** Taps the shown text: the first clickable view holding it, or a touch on its list row. */
    fun tapText(label: String, from: View = root): Boolean {
        var v: View? = text(label, from) ?: return false
        while (v != null && !v.isClickable && v.parent !is RecyclerView) v = v.parent as? View
        if (v == null) return false
        if (v.isClickable) v.performClick() else touch(v)
        idle()
        return true
    }

    private fun touch(row: View) {
        AppRun.touch(row.parent as RecyclerView, row.left + row.width / 2f, row.top + row.height / 2f)
    }

    fun waitText(ms: Long = 8000) = AppRun.idleUntil(ms) { edit.text.isNotEmpty() }

    /** The shown panel of this type, if any. */
    inline fun <reified T : View> panel(): T? = views(root).filterIsInstance<T>().firstOrNull()

    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
