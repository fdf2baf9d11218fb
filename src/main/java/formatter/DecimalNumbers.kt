package formatter

import java.text.DecimalFormat

/**
 * Reads [text] written with [format]'s symbols: grouping separators are dropped and the decimal
 * separator read as '.', so with '.' grouping and ',' decimal "1.234,5" gives 1234.5. Text that
 * can't be read gives 0.0.
 */
fun parseDouble(format: DecimalFormat, text: String): Double {
    val groupingSymbol = format.decimalFormatSymbols.groupingSeparator.toString()
    val decimalSymbol = format.decimalFormatSymbols.decimalSeparator.toString()
    return try {
        text.replace(groupingSymbol, "").replace(decimalSymbol, ".").toDouble()
    } catch (e: NumberFormatException) {
        0.0
    }
}

/** [value] written with [format], grouped by thousands. */
fun formatDouble(value: Double, format: DecimalFormat): String =
    app.util4.formatGroupedNumber(value, format)
