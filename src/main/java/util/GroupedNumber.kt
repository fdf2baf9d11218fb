package util

import java.text.DecimalFormat

/** This value written with [formatter], grouped by thousands (app.util4.formatGroupedNumber). */
fun Double.formatGroupedNumber(formatter: DecimalFormat): String =
    app.util4.formatGroupedNumber(this, formatter)
