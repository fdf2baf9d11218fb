/*
 * Schedules a repeating daily alarm at a given hour. It also holds an application context that
 * must be assigned before other code reads it, and converts null or blank strings to empty ones.
 */
package app.startup2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import app.logging3.Logger2
import java.util.Calendar

object AlarmManagerUtil {
    /**
     * Must be assigned before first read; ImageCompressor.deleteCompressedImages reads it, and
     * reading it unset throws.
     */
    lateinit var applicationContext: Context
    val log = Logger2("com.midarix.blibli.mta.base.util.AlarmManagerUtil")
    var requestCounter = 0;

    /**
     * Null, "" and whitespace-only strings such as "  " all become ""; any other string is
     * returned unchanged.
     */
    fun String?.blankToEmpty(): String = if (isNullOrBlank()) "" else this

    /** [blankToEmpty] in the plain form that the sign-in response handler calls. */
    @JvmName("blankToEmptyOf")
    fun blankToEmpty(value: String?): String = value.blankToEmpty()

    fun scheduleDailyAlarm(
        targetHour: Int,
        intent: PendingIntent,
        context: Context
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val calendar = Calendar.getInstance()
        // If the hour has already reached targetHour, today's slot is gone, so the first trigger
        // moves to tomorrow. With targetHour 9, a call at 14:30 first fires at 09:00:00 tomorrow,
        // and a call at 08:10 fires at 09:00:00 today.
        if (calendar[Calendar.HOUR_OF_DAY] >= targetHour) {
            calendar.add(Calendar.DATE, 1)
        }


        calendar[Calendar.HOUR_OF_DAY] = targetHour
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0

        log.info("Reminder time set in $" + calendar.time)

        alarmManager.setRepeating(
            AlarmManager.RTC,
            calendar.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            intent
        )
    }
}
