package com.garsafen.chat

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.base.utils.checkAntiShake
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * A device of its own for each job test (the did the app keeps, as it stores it after /attr), the
 * app launched from its launcher on it, and the server's state read back through its own API.
 */
object Device {
    var did = ""

    /** What a device holds once the agreement is accepted and, if [setUp], the set-up is complete. */
    fun prepare(setUp: Boolean = true) {
        did = "test-" + UUID.randomUUID()
        MMKVUtil.clearAll() // the store outlives a test in this JVM (MMKV is initialised once)
        checkAntiShake(Any()) // nor was there an earlier tap (the clock restarts with each test)
        MMKVUtil.setInformation("key_mm_kv_agree_deal", true)
        MMKVUtil.setInformation("key_mm_kv_did", did)
        if (setUp) MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
    }

    /** Launches the app from its launcher and answers the screen the splash leads on to, set up. */
    fun launch(): Activity {
        val intent = AppRun.entryIntent()
        start(intent.component!!.className, intent)
        return next()
    }

    /** Starts the next activity the app asked for (waiting for it), as Android would. */
    fun next(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        check(AppRun.idleUntil { app.peekNextStartedActivity() != null }) { "no screen was started" }
        val intent = app.nextStartedActivity
        return start(intent.component!!.className, intent)
    }

    /** Taps [view] as a user does and answers the screen that the tap opens, set up. */
    fun open(view: View): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        view.performClick()
        return next()
    }

    /** The view holder at [position] of [list], scrolled into sight. */
    fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.scrollToPosition(position)
        check(AppRun.idleUntil { list.findViewHolderForAdapterPosition(position) != null }) { "no item $position" }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** The latest toast's text. */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    @Suppress("UNCHECKED_CAST")
    private fun start(name: String, intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()

    /** POSTs [fields] for this device to the stand-in server and answers its data. */
    fun post(path: String, fields: JSONObject = JSONObject()): Any? {
        val body = fields.put("payload", JSONObject().put("device_id", did)).toString().toByteArray()
        val conn = URL(AppRun.server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write(body) }
        val answer = JSONObject(conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
        check(answer.getInt("code") == 0) { answer.toString() }
        return answer.opt("data")
    }

    /** The server's account of this device. */
    fun user(): JSONObject = post("/keyboard/user/info") as JSONObject

    /** The persona ids on this device's keyboard for [gender]. */
    fun keyboard(gender: String): List<Int> = (post("/keyboard/user/keyboard/list", JSONObject().put("gender", gender))
            as org.json.JSONArray).let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("id") } }
}
