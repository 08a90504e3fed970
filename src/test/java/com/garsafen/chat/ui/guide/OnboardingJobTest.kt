package com.garsafen.chat.ui.guide

import android.view.View
import android.widget.TextView
import com.garsafen.chat.AppRun
import com.garsafen.chat.Device
import com.garsafen.chat.R
import com.ixrivio.base.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
