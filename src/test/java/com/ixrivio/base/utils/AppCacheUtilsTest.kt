/*
 * Writes 1024 bytes in a cache subfolder and 512 in the cache root. The expected text is "1.50KB",
 * since 1536 / 1024 = 1.5 with two decimals, which shows subfolders are counted. After clearing,
 * the size reads as zero bytes.
 */
package com.ixrivio.base.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppCacheUtilsTest {

    @Test
    fun settingsShowTheCacheSizeAndClearIt() {
        val context = RuntimeEnvironment.getApplication()
        File(context.cacheDir, "pics").mkdirs()
        File(context.cacheDir, "pics/a.png").writeBytes(ByteArray(1024))
        File(context.cacheDir, "b.json").writeBytes(ByteArray(512))

        assertEquals("1.50KB", getTotalCacheSize(context))
        clearAllCache(context)
        assertEquals("0.0B", getTotalCacheSize(context))
    }
}
