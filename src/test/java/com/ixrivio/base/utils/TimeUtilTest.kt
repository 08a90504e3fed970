/*
 * Checks the tap-debounce helper against the Robolectric main-looper clock, along with the
 * countdown formatting and date helpers.
 */
package com.ixrivio.base.utils

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimeUtilTest {

    /**
     * Advances the paused main looper, and with it the clock the debounce reads, by the given
     * milliseconds.
     */
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun repeatedTapsOnOneViewAreDroppedWithinTheInterval() {
        // Worked: the first call per key returns false. For key 1, a call after 300 ms returns
        // true because it is inside the default interval, while key 2 has its own window. For the
        // string key, 400 ms later with a 500 ms interval gives true. A further 200 ms gives
        // false, at 600 ms since the accepted tap, so a dropped tap does not restart the window.
        assertFalse(checkAntiShake(1))
        pass(300)
        assertTrue(checkAntiShake(1))
        assertFalse(checkAntiShake(2))
        assertFalse(checkAntiShake("checkDealAndOrder"))
        pass(400)
        assertTrue(checkAntiShake("checkDealAndOrder", 500))
        pass(200)
        assertFalse(checkAntiShake("checkDealAndOrder", 500))
    }

    @Test
    fun countdownTextAndVipExpiry() {
        // 3,723,999 ms is 1 h 2 min 3.999 s, shown with the fraction dropped. A negative input is
        // shown as all zeros.
        assertEquals("01:02:03", formatMilliseconds(3_723_999))
        assertEquals("00:00:00", formatMilliseconds(-5))
        val expiry = "2024-03-01 23:59:59".strToMillis()
        assertTrue(isSameDay(expiry, "2024-03-01 00:00:00".strToMillis()))
        assertFalse(isSameDay(expiry, expiry + 1000))
        // A string that is not a date parses to 0.
        assertEquals(0L, "not a date".strToMillis())
        assertTrue(getTodayZeroTime() - expiry > 0)
    }
}
