/*
 * Logs the time elapsed since the last mark and then resets the mark. Repeated calls therefore
 * measure the successive intervals.
 */
package com.zendaren.common_lib_androidx.util

import java.util.concurrent.TimeUnit

class MillisTimeLogger(var startTimeInMillis: Long = System.currentTimeMillis()) {

    fun logElapsedTime(tag: String, message: String) {
        val currentTimeInMillis = System.currentTimeMillis()
        val elapsedTime = currentTimeInMillis - startTimeInMillis
        RLog.i(tag, "$message ${formatMillis(elapsedTime)}")
        // This resets the mark, so each log shows only the interval since the previous call.
        startTimeInMillis = currentTimeInMillis
    }

    private fun formatMillis(millis: Long): String {
        // Formats as minutes:seconds.millis with hours dropped. For example, 125034 ms gives
        // "02:05.034", while a full hour shows as "00:00.000".
        return String.format(
            "%02d:%02d.%03d",
            TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millis) % 60,
            TimeUnit.MILLISECONDS.toMillis(millis) % 1000
        )
    }

}
