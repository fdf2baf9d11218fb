package app.util4

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/** The number with Indonesian grouping and no fraction ("15000.0" gives "15.000"); null reads as 0. */
fun Double?.formatIdNumber(): String = wholeNumberFormat(Locale("in", "ID")).format(this ?: 0.0)

/** [amount] as a whole number with the grouping of [language] ("id" or "en"). */
fun formatInteger(amount: Double, language: String): String =
    wholeNumberFormat(Locale(language)).format(amount)

private fun wholeNumberFormat(locale: Locale): NumberFormat =
    NumberFormat.getNumberInstance(locale).apply {
        maximumFractionDigits = 0
        roundingMode = RoundingMode.HALF_UP
    }
