package com.garsafen.chat

import android.app.Activity
import android.content.Intent
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the stand-in server, launches the app from its manifest under
 * Robolectric (the host) with the host setting pointed at the server, then prints what the screen
 * shows and writes it to target/screen.png; each activity the app starts is launched in turn. `-Dlink=love_talk_kb://com.lovey.lthealh/...` opens
 * that deep link instead of the launcher; `-Dtap=同意,...` taps those texts in turn as they show.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppRun.useServer()
            println("stand-in server: " + AppRun.server.baseUrl())
        }
    }

    @Test
    fun start() {
        AppRun.newDevice()
        var intent: Intent? = AppRun.entryIntent(System.getProperty("link")?.takeIf { it.isNotBlank() })
        var top: Activity? = null
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val taps = System.getProperty("tap", "").split(',').filter { it.isNotBlank() }.toMutableList()
        val end = System.currentTimeMillis() + System.getProperty("wait", "8000").toLong()
        // As Android does, each activity the app starts is launched in turn.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            top = Robolectric.buildActivity(cls, intent).setup().get()
            intent = null
            AppRun.idleUntil(end - System.currentTimeMillis()) {
                if (taps.isNotEmpty() && taps[0] in AppRun.texts()) AppRun.click(taps.removeAt(0))
                intent = app.nextStartedActivity?.takeIf { it.component?.packageName == top!!.packageName }
                intent != null
            }
        }
        println("screen: " + top!!.javaClass.simpleName)
        val windows = AppRun.windows().let { it.drop(it.indexOf(top.window.decorView).coerceAtLeast(0)) }
        windows.flatMap { AppRun.texts(it) }.forEach { println("  | $it") }
        val png = File("target/screen.png")
        AppRun.screenshot(png, windows)
        println("picture: " + png.absolutePath)
    }
}
