package app.util

import java.text.DecimalFormat
import java.text.ParseException

/**
 * The number typed in a decimal field, read with the screen's [format] (its grouping and decimal
 * separators); null when the field is empty or holds no number.
 */
fun parseDecimal(format: DecimalFormat, text: CharSequence?): Double? {
    val value = text?.toString()?.trim()
    if (value.isNullOrEmpty()) return null
    return try {
        format.parse(value)?.toDouble()
    } catch (e: ParseException) {
        null
    }
}

/** The whole number typed in a field, ignoring grouping separators; null when it holds no digits. */
fun parseInteger(text: CharSequence?): Int? {
    val digits = text?.filter { it.isDigit() }?.toString()
    return if (digits.isNullOrEmpty()) null else digits.toIntOrNull()
}
