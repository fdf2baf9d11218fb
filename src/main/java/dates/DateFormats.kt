package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats [date] with [pattern] in the given language ("in", "en", ...); a null date gives "". */
fun formatDate(date: Date?, pattern: String, language: String?): String {
    if (date == null) return ""
    val locale = if (language.isNullOrEmpty()) Locale.getDefault() else Locale(language)
    return SimpleDateFormat(pattern, locale).format(date)
}

@JvmName("formatDateOf")
fun Date.formatDate(pattern: String, language: String?): String = formatDate(this, pattern, language)
