/*
 * Checks what GlobalConfig derives from its shared fields userBean and configBean: VIP state,
 * expiry, free-use counts, per-day event counts kept in MMKV, and the fallbacks used when no
 * config is set. Each test starts from an emptied store with both fields null, then sets beans
 * directly and reads the results.
 */
package com.ixrivio.swtkb.datasupply

import com.garsafen.chat.bean.GlobalConfigBean
import com.garsafen.chat.bean.UserBean
import com.ixrivio.base.utils.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlobalConfigTest {

    @Before
    fun clear() {
        // init comes before clearAll so the clear acts on this class's store, and the day counts
        // below start from nothing.
        MMKVUtil.init(RuntimeEnvironment.getApplication(), "global_config_test")
        MMKVUtil.clearAll()
        // GlobalConfig's fields outlive a test, so both are reset here.
        GlobalConfig.userBean = null
        GlobalConfig.configBean = null
    }

    @Test
    fun vipFollowsTheUserAndTheReviewSwitch() {
        assertFalse(GlobalConfig.isVip)
        // vipType 4 counts as VIP and still shows the subscribe button; vipType 8 hides it.
        GlobalConfig.userBean = UserBean().apply { vipType = 4 }
        assertTrue(GlobalConfig.isVip)
        assertTrue(GlobalConfig.showSubscribeBtn())
        GlobalConfig.userBean = UserBean().apply { vipType = 8 }
        assertFalse(GlobalConfig.showSubscribeBtn())
        GlobalConfig.userBean = UserBean()
        assertFalse(GlobalConfig.isVip)
        // A user with the default vipType is not VIP, but huaWeiCheck in the config turns isVip on
        // and the subscribe button off.
        GlobalConfig.configBean = GlobalConfigBean().apply { huaWeiCheck = true }
        assertTrue(GlobalConfig.isVip)
        assertFalse(GlobalConfig.showSubscribeBtn())
    }

    @Test
    fun vipExpiresBeforeTodayAndNeverOnTheEmptyDate() {
        val user = UserBean().apply { vipType = 1 }
        GlobalConfig.userBean = user
        // The year-1 date reads as no expiry; 2000 is past, so expired; the 2099 check holds only
        // while the clock is before that instant.
        user.exp = "0001-01-01 00:00:00"
        assertFalse(GlobalConfig.checkVipExpiration())
        user.exp = "2000-01-01 00:00:00"
        assertTrue(GlobalConfig.checkVipExpiration())
        user.exp = "2099-12-31 23:59:59"
        assertFalse(GlobalConfig.checkVipExpiration())
    }

    @Test
    fun freeCountsComeFromTheConfigAndTheUser() {
        assertEquals(0, GlobalConfig.polishFreeTimes())
        assertEquals(0, GlobalConfig.prologueFreeTimes())
        assertEquals(0, GlobalConfig.speechFreeTimes())
        // Polish and prologue counts come from the config, the speech count from the user.
        GlobalConfig.configBean = GlobalConfigBean().apply { polishFreeTimes = 3; prologueFreeTimes = 2 }
        GlobalConfig.userBean = UserBean().apply { speechFreeTimes = 5 }
        assertEquals(3, GlobalConfig.polishFreeTimes())
        assertEquals(2, GlobalConfig.prologueFreeTimes())
        assertEquals(5, GlobalConfig.speechFreeTimes())

        // A day's count grows with each save and starts again at 1 on another day.
        assertEquals(1, GlobalConfig.getEventSingleTimes("key_test_times"))
        // With no record the one-argument read gives 1; two saves then read back as 2.
        GlobalConfig.saveEventSingleTimes("key_test_times")
        GlobalConfig.saveEventSingleTimes("key_test_times")
        assertEquals(2, GlobalConfig.getEventSingleTimes("key_test_times", 0))
        // The record is a Pair of save time in ms and count; 2 × 86,400,000 puts it 48 hours back,
        // surely another day, so the next save gives 1, not 8.
        MMKVUtil.setInformation("key_test_times", Pair(System.currentTimeMillis() - 2 * 86_400_000L, 7))
        GlobalConfig.saveEventSingleTimes("key_test_times")
        assertEquals(1, GlobalConfig.getEventSingleTimes("key_test_times", 0))
    }

    @Test
    fun aMissingConfigFallsBackToDefaultsAndAGivenOneIsKept() {
        assertEquals(listOf(0, 1, 2, 5, 3), GlobalConfig.getMainTabs())
        assertTrue(GlobalConfig.payLoginIntercept())
        assertTrue(GlobalConfig.checkColdBootSwitch())
        assertEquals(45, GlobalConfig.getUserIntimacy())
        assertEquals("https://docs.example/mprivacy/", GlobalConfig.privacyAgreement)

        GlobalConfig.configBean = GlobalConfigBean().apply {
            mainTabs = listOf(0, 3, 5)
            privacyAgreement = "https://docs.example/p2"
            coldBootSubscribe = false
        }
        // A tab list without ids 1 and 2 hides the character tab, whose index is then -1.
        assertFalse(GlobalConfig.showCharacter)
        assertEquals(-1, GlobalConfig.getCharacterTabIndex())
        assertFalse(GlobalConfig.checkColdBootSwitch())
        GlobalConfig.configBean = null
        // Dropping the bean keeps the last given privacy link, not the default.
        assertEquals("https://docs.example/p2", GlobalConfig.privacyAgreement)
        // An empty tab list counts as a missing one: the default tabs come back.
        GlobalConfig.configBean = GlobalConfigBean().apply { mainTabs = emptyList() }
        assertEquals(listOf(0, 1, 2, 5, 3), GlobalConfig.getMainTabs())
        assertTrue(GlobalConfig.showCharacter)
    }
}
