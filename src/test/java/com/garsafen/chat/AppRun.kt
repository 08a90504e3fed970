package com.garsafen.chat

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import server.StubServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * What the start command and the job tests share: the stand-in server behind the app's host
 * setting, the app's own entry (the launcher activity or a deep link, as the manifest routes
 * them), the main looper run until a screen shows, and what the windows show.
 */
object AppRun {
    val server: StubServer by lazy { StubServer.start(0) }

    /** Points the app at the stand-in server; call before the Application starts its work. */
    fun useServer() {
        System.setProperty("api.base.url", server.baseUrl())
    }

    /** A device of its own: a phone has an ANDROID_ID, which Robolectric leaves unset. */
    fun newDevice() {
        val id = java.util.UUID.randomUUID().toString().replace("-", "").take(16)
        android.provider.Settings.Secure.putString(
            RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, id)
    }

    /** The intent Android sends for the launcher icon, or for a love_talk_kb:// link. */
    fun entryIntent(link: String? = null): Intent {
        val app = RuntimeEnvironment.getApplication()
        val intent = if (link == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        intent.setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(intent, 0)
            .first().activityInfo
        return intent.setClassName(app.packageName, info.name)
    }

    /** Runs the main looper, letting time pass, until [done] holds or [ms] of real time pass. */
    fun idleUntil(ms: Long = 30_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** A finger's tap on [target] at ([x], [y]) in its coordinates: down, then up 20 ms later. */
    fun touch(target: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** The root views of the app's windows, oldest first (the activity, then dialogs). */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return ReflectionHelpers.getField<List<View>>(global, "mViews").toList()
    }

    /** The texts a person sees, window by window. */
    fun texts(): List<String> = windows().flatMap { texts(it) }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the shown view whose text is [text], in the top-most window that has one. */
    fun click(text: String) {
        val view = shown(text) ?: throw AssertionError("no \"$text\" on screen: " + texts())
        view.performClick()
    }

    /** The shown text view whose text is [text], in the top-most window that has one. */
    fun shown(text: String): TextView? = windows().asReversed().firstNotNullOfOrNull { find(it, text) }

    private fun find(view: View, text: String): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text?.toString()?.trim() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Draws the windows into one PNG: each later window dims what is under it. */
    fun screenshot(file: File, windows: List<View> = windows()) {
        val roots = windows.filter { it.isShown && it.width > 0 }
        val base = roots.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEachIndexed { i, root ->
            if (i > 0) canvas.drawColor(Color.argb(120, 0, 0, 0))
            canvas.save()
            canvas.translate(((base.width - root.width) / 2).toFloat(), ((base.height - root.height) / 2).toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
