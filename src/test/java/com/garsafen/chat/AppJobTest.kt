package com.garsafen.chat

import android.app.Activity
import android.graphics.Rect
import androidx.viewpager.widget.ViewPager
import android.webkit.WebView
import com.garsafen.chat.ui.WebViewActivity
import com.garsafen.chat.ui.guide.GuideExperienceActivity
import com.garsafen.chat.ui.intimacy.IntimacyActivity
import com.garsafen.chat.ui.mykeyboard.MyKeyboardActivity
import com.garsafen.chat.ui.settings.SettingsActivity
import com.garsafen.chat.ui.subscribe.SubscribeActivity
import com.garsafen.chat.ui.tutorials.TutorialsActivity
import com.ixrivio.swtkb.MainActivity
import com.app.hubert.guide.core.GuideLayout
import com.app.hubert.guide.model.GuidePage
import com.garsafen.chat.ui.character.PersonalSettingFragment
import com.garsafen.chat.ui.guide.NewbieGuideView
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.datasupply.tabChangeLiveData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
/** The app-wide jobs: deep links, web pages, heartbeat and trace uploads, the newbie guides. */
class AppJobTest {
    companion object {
        const val LINK = "love_talk_kb://com.lovey.lthealh/"
        @BeforeClass @JvmStatic fun server() = AppRun.useServer()
    }

    @After fun leave() = Jobs.leave()

    private fun url(page: Activity) = shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    /** Each love_talk_kb:// path opens its screen over the main one. */
    @Test
    fun deepLinks() {
        Jobs.device("dev-links")
        mapOf(
            "settings" to SettingsActivity::class.java, "course" to TutorialsActivity::class.java,
            "persona" to MyKeyboardActivity::class.java, "intimacy" to IntimacyActivity::class.java,
            "tryKeyboard" to GuideExperienceActivity::class.java, "subscribe?selectedPos=1&sourceIsKey=1" to SubscribeActivity::class.java,
        ).forEach { (path, screen) -> Jobs.open(screen, LINK + path) }
        // "store" turns the main screen to the character market's page, not only its tab
        val main = Jobs.open(MainActivity::class.java, LINK + "store")
        val pager = main.findViewById<ViewPager>(R.id.view_page)
        fun shown() = main.supportFragmentManager.fragments.filter { it.view?.parent == pager && it.isResumed && it.requireView().getGlobalVisibleRect(Rect()) }
        AppRun.idleUntil(3_000) { shown().size == 1 }
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(PersonalSettingFragment::class.java), shown().map { it.javaClass })
        val web = Jobs.open(WebViewActivity::class.java, LINK + "webView_path?agreement_type=1")
        assertEquals(AppRun.server.baseUrl() + "/agree/vip", url(web))
    }

    /** Online service and the privacy policy from the mine tab open their pages in the app's web view. */
    @Test
    fun webPages() {
        Jobs.device("dev-web")
        Jobs.open(MainActivity::class.java)
        AppRun.click("我的")
        Jobs.click(R.id.fl_online_service)
        assertEquals(AppRun.server.baseUrl() + "/qa", url(Jobs.follow(WebViewActivity::class.java)))
        Jobs.click(R.id.rl_privacy_agreement)
        assertEquals(AppRun.server.baseUrl() + "/mprivacy/", url(Jobs.follow(WebViewActivity::class.java)))
    }

    /** The app's start, its trace batch and the minute's heartbeat reach the server for this device. */
    @Test
    fun heartbeatAndTrace() {
        Jobs.device("dev-beat")
        Jobs.open(MainActivity::class.java)
        fun sent(path: String, event: String) = AppRun.server.events().any {
            it.get("path").asString == path && it.get("event")?.asString == event && it.get("\$device_id")?.asString == "dev-beat"
        }
        assertTrue(AppRun.idleUntil { sent("/sensors", "\$AppStart") })
        assertTrue(AppRun.idleUntil(20_000) { sent("/multiSensors", "kboard") })
        assertTrue(AppRun.idleUntil(90_000) { AppRun.server.heartbeatOf("dev-beat") != null }) // one a minute
    }

    /** The home guide shows on the first start, a tap on its highlight opens the keyboard's trial, and it stays away on the next start. */
    @Test
    fun newbieGuideOnce() {
        Jobs.device("dev-guide")
        fun start(): android.view.View? {
            // the main screens of earlier tests live on in this JVM: they turn to home (and its guide) now, not during this start
            tabChangeLiveData.value = 0
            AppRun.idleUntil(300) { false }
            NewbieGuideView.newbieGuideHome = false // a new process
            NewbieGuideView.newbieShowing = false
            val main = Jobs.open(MainActivity::class.java)
            val decor = main.window.decorView as android.view.ViewGroup
            fun guide() = (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it is GuideLayout }
            AppRun.idleUntil(3_000) { guide() != null }
            return guide()
        }
        val guide = start() ?: error("no guide; the screen shows ${AppRun.texts()}")
        val spot = ReflectionHelpers.getField<GuidePage>(guide, "guidePage").highLights[0].getRectF(guide)
        assertTrue("$spot", spot.width() > 0 && spot.height() > 0 && spot.bottom <= guide.height)
        AppRun.touch(guide, spot.centerX(), spot.centerY())
        Jobs.follow(GuideExperienceActivity::class.java)
        assertTrue(AppRun.idleUntil { MMKVUtil.getInformation("key_new_bie_home_showed", false) })
        assertEquals(null, start())
    }
}
