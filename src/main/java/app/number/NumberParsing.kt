package app.number

import java.text.NumberFormat
import java.text.ParseException

/**
 * The number at the start of [text], read with this format's grouping and decimal symbols; 0 when
 * the text does not start with a number.
 */
fun NumberFormat.parseNumber(text: String): Number = try {
    parse(text) ?: 0
} catch (e: ParseException) {
    0
}
