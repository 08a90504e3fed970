/*
 * Checks that initAndMigrate copies string, boolean and int values from the old shared preferences
 * into the store and empties the old file. It also checks that a map of pairs and a single Pair
 * round-trip through setInformation and getInformation.
 */
package com.ixrivio.base.utils

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MMKVUtilTest {

    @Test
    fun oldPreferencesMoveIntoTheStoreOnceAndMapsRoundTrip() {
        val context = RuntimeEnvironment.getApplication()
        val old = context.getSharedPreferences("walk_sp", Context.MODE_PRIVATE)
        // commit writes the values at once, so they are present when the migration reads the old
        // file.
        old.edit().putString("key_mm_kv_user_id", "u7").putBoolean("key_mm_kv_agree_deal", true)
            .putInt("key_mm_launcher_times", 3).commit()

        MMKVUtil.initAndMigrate(context, "migrate_test")
        assertEquals("u7", MMKVUtil.getInformation("key_mm_kv_user_id", ""))
        assertTrue(MMKVUtil.getInformation("key_mm_kv_agree_deal", false))
        assertEquals(3, MMKVUtil.getInformation("key_mm_launcher_times", 0))
        // The old preferences are left empty after migration, so the same values are not copied a
        // second time.
        assertTrue(old.all.isEmpty())

        val countdowns = HashMap<Float, Pair<Long, Int>>()
        // When nothing is stored under the key, the default object itself is returned, not a copy.
        assertTrue(MMKVUtil.getInformation("key_countdown", countdowns) === countdowns)
        countdowns[0.8f] = Pair(1000L, 30)
        MMKVUtil.setInformation("key_countdown", countdowns)
        assertEquals(Pair(1000L, 30), MMKVUtil.getInformation("key_countdown", HashMap<Float, Pair<Long, Int>>())[0.8f])
        MMKVUtil.setInformation("key_times", Pair(5L, 2))
        // A lone Pair read back with a null default comes out equal to the one written.
        assertEquals(Pair(5L, 2), MMKVUtil.getInformation("key_times", null) as Pair<Long, Int>?)
    }
}
