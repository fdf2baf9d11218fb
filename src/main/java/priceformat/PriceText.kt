package priceformat

import java.text.DecimalFormat
import java.text.ParseException

/** [value] written with the screen's price [format]. */
fun formatPrice(value: Double, format: DecimalFormat): String = format.format(value)

/** The price typed in a field, read with the screen's price [format]; null when there is none. */
fun parsePrice(format: DecimalFormat, text: String?): Double? {
    val value = text?.trim()
    if (value.isNullOrEmpty()) return null
    return try {
        format.parse(value)?.toDouble()
    } catch (e: ParseException) {
        null
    }
}
