package util

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * [value] as a whole number in the format of [language] ("id" or "en"), rounded with
 * [roundingMode] (FLOOR shows a discount of 12.9 as 12).
 */
fun formatDecimal(value: Double, language: String, roundingMode: RoundingMode): String =
    NumberFormat.getNumberInstance(Locale(language)).apply {
        maximumFractionDigits = 0
        this.roundingMode = roundingMode
    }.format(value)

/** [formatDecimal] of this value. */
@JvmName("formatDecimalOf")
fun Double.formatDecimal(language: String, roundingMode: RoundingMode): String =
    formatDecimal(this, language, roundingMode)
