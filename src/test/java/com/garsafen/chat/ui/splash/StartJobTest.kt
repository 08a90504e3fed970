/*
 * Starts the app under Robolectric the way the launcher would, on a fresh device and against the
 * class-wide server. The two tests differ only in the stored flags present before launch. launch
 * builds whichever activity the entry intent names, and nextScreen reports the first screen that
 * activity starts. The first test goes through the agreement to the guide and checks that config
 * and a guest user were fetched. The second presets both flags and expects the main screen with
 * its four tabs.
 */
package com.garsafen.chat.ui.splash

import android.app.Activity
import com.garsafen.chat.AppRun
import com.garsafen.chat.ui.guide.GuideSetInfoActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import com.ixrivio.swtkb.datasupply.GlobalConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start, from the launcher icon as Android opens the app. */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = AppRun.useServer()
    }

    /**
     * Resets to a new device, then reads the class named by the entry intent's component. It
     * builds that activity with the intent and returns it.
     */
    private fun launch(): Activity {
        AppRun.newDevice()
        val intent = AppRun.entryIntent()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun nextScreen(): String? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: String? = null
        // The elvis keeps a name found on an earlier pass, so polling stops at the first started
        // screen. The result is its class name, or null if idleUntil gives up before any screen
        // starts.
        AppRun.idleUntil { started = app.nextStartedActivity?.component?.className ?: started; started != null }
        return started
    }

    @Test
    fun newDeviceAgreesThenGetsConfigGuestAndTheGuide() {
        launch()
        assertTrue(AppRun.idleUntil { (AppRun.shown("同意")?.height ?: 0) > 0 })
        // Before "agree" is tapped, the stored agreement flag must still be false.
        assertFalse(MMKVUtil.getInformation("key_mm_kv_agree_deal", false))

        AppRun.click("同意")
        assertEquals(GuideSetInfoActivity::class.java.name, nextScreen())
        assertTrue(MMKVUtil.getInformation("key_mm_kv_agree_deal", false))
        // Agreeing must also leave a config and a guest user with a non-blank id in GlobalConfig.
        assertFalse(GlobalConfig.getConfigBean() == null)
        assertFalse(GlobalConfig.getUserBean()?.userId.isNullOrBlank())
    }

    @Test
    fun deviceWithSetUpDoneOpensMainWithItsTabs() {
        // With both flags preset, the start skips the agreement and the guide.
        MMKVUtil.setInformation("key_mm_kv_agree_deal", true)
        MMKVUtil.setInformation("key_mm_kv_complete_set_info", true)
        launch()
        assertEquals(MainActivity::class.java.name, nextScreen())

        // nextScreen only records which class was started, so the main activity is built here to
        // check its tab labels.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(AppRun.idleUntil { AppRun.texts().containsAll(listOf("首页", "人设市场", "课程", "我的")) })
    }
}
