/*
 * Formats the current date as an eight-digit year-month-day string, using a lazily created
 * SimpleDateFormat.
 */
package app.util4

import java.text.SimpleDateFormat
import java.util.Date

object Timestamps {

    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyyMMdd") }

    private val timeFormat: kotlin.Lazy<SimpleDateFormat> = lazy { SimpleDateFormat("HHmmssSSS") }

    fun currentTimestamp(): String = dateFormat.format(Date())
}
