package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The [date] written with [pattern] in the device locale, for example "05 Mar 2024, 14.30". */
fun formatDate(pattern: String, date: Date): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(date)
