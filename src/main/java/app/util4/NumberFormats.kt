package app.util4

import java.text.DecimalFormat

/** Numbers written with the screen's DecimalFormat (its grouping and decimal separators). */

fun formatDecimal(value: Double, formatter: DecimalFormat): String = formatter.format(value)

fun doublePriceFormatter(value: Double, formatter: DecimalFormat): String = formatter.format(value)

fun DecimalFormat.formatThousands(value: Number): String = format(value)

fun Number.bsrFormat(formatter: DecimalFormat): String = formatter.format(this)
