package app.util

/**
 * The voucher screen's system parameters (limits that the promo configuration gives as text or numbers),
 * read as numbers.
 */
object SystemParameterValues {

    /** The value as a number: a Number as it is, text parsed (surrounding spaces ignored); 0.0 when missing or not a number. */
    @JvmStatic
    fun toDoubleOrZero(value: Any?): Double = when (value) {
        is Number -> value.toDouble()
        is String -> value.trim().toDoubleOrNull() ?: 0.0
        else -> 0.0
    }

    /** The value as a whole number: a Number as it is, text parsed; [default] when missing or not a number. */
    @JvmStatic
    fun parseIntOrDefault(default: Int, value: Any?): Int = when (value) {
        is Number -> value.toInt()
        is String -> value.trim().toIntOrNull() ?: default
        else -> default
    }
}
