package app.dateformat

import android.annotation.SuppressLint
import java.time.format.DateTimeFormatter

/** The date-time format that the calendar screens write local date-times in (ISO local form). */
object DateTimeFormats {
    @SuppressLint("NewApi")
    fun dateTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
}
