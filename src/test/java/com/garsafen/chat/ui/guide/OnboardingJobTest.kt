package com.garsafen.chat.ui.guide

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.garsafen.chat.AppRun
import com.garsafen.chat.Device
import com.garsafen.chat.R
import com.garsafen.chat.ui.keyboardsetting.KeyboardSettingNewActivity
import com.garsafen.chat.ui.Steps
import com.garsafen.chat.ui.mine.MineFragment
import com.garsafen.chat.ui.subscribe.SubscribeColdBootActivity
import com.ixrivio.base.utils.MMKVUtil
import com.ixrivio.swtkb.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.time.LocalDate
import java.time.Period

@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.useServer()
    }

    /**
     * A new device goes through the guide pages, picks 女, and its preset reaches the server; the demo on the
     * last page runs to the main screen, which opens the cold-boot subscribe page.
     */
    @Test
    fun onboarding() {
        Device.prepare(setUp = false)
        val guide = Device.launch()
        assertTrue(guide is GuideSetInfoActivity)
        val next = guide.findViewById<View>(R.id.tv_next)
        assertTrue(AppRun.idleUntil { next.isShown && next.height > 0 })
        repeat(3) {
            AppRun.idleUntil(400) { false }
            next.performClick()
        }
        AppRun.idleUntil(400) { false }
        val gender = (guide as GuideSetInfoActivity).supportFragmentManager.fragments
            .first { it is GuideSetGenderFragment }.requireView()
        val female = gender.findViewById<View>(R.id.tv_gender_female)
        assertTrue(AppRun.idleUntil { female.isShown && female.height > 0 })
        female.performClick()
        assertEquals("你也想跟他们一样\n追到心仪的男神吗?", gender.findViewById<TextView>(R.id.tv_title).text.toString())
        next.performClick()
        // Robolectric draws no frames: the pager's slide to the last page ends as a device's frames end it.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        repeat(2) { guide.findViewById<View>(R.id.viewpager).computeScroll() }
        assertTrue(AppRun.idleUntil { Device.user().getJSONObject("extra").optString("gender") == "女" })
        assertEquals(18, Device.user().getJSONObject("extra").getInt("age"))
        assertTrue(MMKVUtil.getInformation("key_mm_kv_complete_set_info", false))
        assertTrue("理想男大（六块腹肌）" in AppRun.texts())
        assertEquals(View.GONE, next.visibility)
        // The demo: the finger points at a message (copy), a persona, then send; the reply types and the next pair shows.
        val demo = guide.supportFragmentManager.fragments.first { it is GuideExperienceFragment }.requireView()
        val finger = demo.findViewById<View>(R.id.iv_finger)
        assertTrue(AppRun.idleUntil(5_000) { finger.isShown && finger.height > 0 })
        assertTrue("点击复制小手指示的对话" in AppRun.texts())
        val seen = mutableSetOf<String>()
        repeat(12) { // 9 messages: 2 shown, 4 rounds of copy, persona and send reveal the rest
            assertTrue("finger in ${AppRun.texts()}", AppRun.idleUntil(5_000) { finger.isShown })
            AppRun.idleUntil(1_100) { false } // a tap after the finger's anti-shake interval
            seen += AppRun.texts()
            tap(finger)
        }
        assertTrue(AppRun.idleUntil(5_000) { guide.isFinishing })
        seen += AppRun.texts()
        val script = listOf("点击键盘上小手指示的人设", "点击键盘上的发送按钮", "我觉得你有点“坏”", "哦?我哪里坏了?",
            "你坏到严重影响了我的睡眠质量", "这罪名从何说起?", "因为你总在我脑子里开深夜放映会", "放映什么?",
            "一些以你为主角的第一人称影片", "那看来我得负全责了?", "当然，你不在的夜晚枕巾湿湿的，你在的夜晚床单是湿的")
        assertEquals(script, script.filter { it in seen })
        val main = Steps.next(guide, MainActivity::class.java)
        assertEquals("newbie_guide_go_activities", main.intent.getStringExtra("typeTrace"))
        Steps.next(main, SubscribeColdBootActivity::class.java)
    }

    /** Taps [view] where it is drawn, through its window, as a finger does. */
    private fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        AppRun.touch(view.rootView, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }

    /** Mine's "键盘预设" saves the gender and the birthday picked, with the age computed from it. */
    @Test
    fun keyboardPreset() {
        Device.prepare()
        val main = Device.launch() as MainActivity
        main.findViewById<ViewGroup>(R.id.tab_layout).getChildAt(4).performClick()
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }
        assertTrue(AppRun.idleUntil { mine.isResumed })
        val entry = mine.requireView().findViewById<View>(R.id.fl_kb_pre_set)
        assertTrue(AppRun.idleUntil { entry.isShown && entry.height > 0 })
        val preset = Device.open(entry) as KeyboardSettingNewActivity
        preset.findViewById<View>(R.id.tv_gender_female).performClick()
        AppRun.idleUntil(500) { false }
        preset.findViewById<View>(R.id.tv_save).performClick()
        assertTrue(AppRun.idleUntil { preset.isFinishing })
        assertEquals("保存成功", Device.toast())
        val extra = Device.user().getJSONObject("extra")
        assertEquals("女", extra.getString("gender"))
        val (y, m, d) = extra.getString("birthday").split("-").map { it.toInt() }
        assertEquals(Period.between(LocalDate.of(y, m, d), LocalDate.now()).years, extra.getInt("age"))
    }

    /** A double tap on "next" moves one page only; back on the last page keeps the user there. */
    @Test
    fun guidePaging() {
        Device.prepare(setUp = false)
        val guide = Device.launch() as GuideSetInfoActivity
        val pager = guide.findViewById<ViewPager>(R.id.viewpager)
        val next = guide.findViewById<View>(R.id.tv_next)
        next.performClick()
        next.performClick()
        assertEquals(1, pager.currentItem)
        pager.currentItem = 4
        assertTrue(guide.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(4, pager.currentItem)
    }

    /** The preset is not saved while the birthday picked gives an age under one. */
    @Test
    fun presetNeedsAgeOne() {
        Device.prepare()
        val today = LocalDate.now().toString()
        Device.post("/keyboard/user/preset/upd", JSONObject().put("birthday", today).put("gender", "男"))
        val main = Device.launch() as MainActivity
        main.findViewById<ViewGroup>(R.id.tab_layout).getChildAt(4).performClick()
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }
        assertTrue(AppRun.idleUntil { mine.isResumed })
        val preset = Device.open(mine.requireView().findViewById(R.id.fl_kb_pre_set))
        preset.findViewById<View>(R.id.tv_gender_female).performClick()
        AppRun.idleUntil(500) { false }
        preset.findViewById<View>(R.id.tv_save).performClick()
        AppRun.idleUntil(1_000) { false }
        assertFalse(preset.isFinishing)
        assertEquals("男", Device.user().getJSONObject("extra").getString("gender"))
    }
}
