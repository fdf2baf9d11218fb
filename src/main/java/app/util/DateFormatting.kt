package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The [date] written with [pattern] in the device locale, for example "05 Maret 2024". */
fun formatDate(date: Date, pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(date)

/** The [date] written with [pattern] in the device locale, or null when there is no date. */
fun formatDate(pattern: String, date: Date?): String? =
    date?.let { formatDate(it, pattern) }
