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
import com.garsafen.chat.ui.mine.MineFragment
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
import java.time.LocalDate
import java.time.Period

@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = AppRun.useServer()
    }

    /** Job 2: a new device goes through the guide pages, picks 女, and its preset reaches the server. */
    @Test
    fun onboarding() {
        Device.prepare(setUp = false)
        val guide = Device.launch()
        assertTrue(guide is GuideSetInfoActivity)
        val next = guide.findViewById<View>(R.id.tv_next)
        repeat(3) {
            AppRun.idleUntil(400) { false }
            next.performClick()
        }
        AppRun.idleUntil(400) { false }
        val gender = (guide as GuideSetInfoActivity).supportFragmentManager.fragments
            .first { it is GuideSetGenderFragment }.requireView()
        gender.findViewById<View>(R.id.tv_gender_female).performClick()
        assertEquals("你也想跟他们一样\n追到心仪的男神吗?", gender.findViewById<TextView>(R.id.tv_title).text.toString())
        next.performClick()
        assertTrue(AppRun.idleUntil { Device.user().getJSONObject("extra").optString("gender") == "女" })
        assertEquals(18, Device.user().getJSONObject("extra").getInt("age"))
        assertTrue(MMKVUtil.getInformation("key_mm_kv_complete_set_info", false))
        assertTrue("理想男大（六块腹肌）" in AppRun.texts())
        assertEquals(View.GONE, next.visibility)
    }

    /** Job 7: Mine's "键盘预设" saves the gender and the birthday picked, with the age computed from it. */
    @Test
    fun keyboardPreset() {
        Device.prepare()
        val main = Device.launch() as MainActivity
        main.findViewById<ViewGroup>(R.id.tab_layout).getChildAt(4).performClick()
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }
        assertTrue(AppRun.idleUntil { mine.isResumed })
        val preset = Device.open(mine.requireView().findViewById(R.id.fl_kb_pre_set)) as KeyboardSettingNewActivity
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
