package com.garsafen.chat

import android.app.Activity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the stand-in server, launches the app from its manifest under
 * Robolectric (the host) with the host setting pointed at the server, then prints what the screen
 * shows and writes it to target/screen.png. `-Dlink=love_talk_kb://com.lovey.lthealh/...` opens
 * that deep link instead of the launcher.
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
        val intent = AppRun.entryIntent(System.getProperty("link")?.takeIf { it.isNotBlank() })
        @Suppress("UNCHECKED_CAST")
        val activity = Class.forName(intent.component!!.className) as Class<Activity>
        Robolectric.buildActivity(activity, intent).setup()
        AppRun.idleUntil(System.getProperty("wait", "8000").toLong()) { false }
        println("screen: " + (AppRun.windows().lastOrNull()?.context ?: ""))
        AppRun.texts().forEach { println("  | $it") }
        val png = File("target/screen.png")
        AppRun.screenshot(png)
        println("picture: " + png.absolutePath)
    }
}
