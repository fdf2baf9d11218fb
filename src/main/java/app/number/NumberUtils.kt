package app.number

/**
 * Reads numbers typed into price and discount fields. The fields may show grouping separators,
 * so only the digits are kept ("15.000" reads as 15000.0); text without digits gives null.
 */
object NumberUtils {

    @JvmStatic
    fun parse(text: CharSequence?): Double? {
        val digits = text?.filter { it.isDigit() }?.toString()
        return if (digits.isNullOrEmpty()) null else digits.toDoubleOrNull()
    }

    @JvmStatic
    fun parseNumber(text: CharSequence?): Double? = parse(text)
}
