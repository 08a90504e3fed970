/*
 * Formats epoch milliseconds as UTC ISO 8601 text to the second, e.g. 0 gives
 * 1970-01-01T00:00:00Z.
 */
package com.valmetia.imemodule.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    fun iso8601UTCDateTime(epochMillis: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(epochMillis)
}
