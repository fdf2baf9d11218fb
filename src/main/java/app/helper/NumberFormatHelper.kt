package app.helper

import java.text.NumberFormat

/** Formats amounts with a screen's number format. */
object NumberFormatHelper {

    /** [value] formatted with [numberFormat], a [NumberFormat] (held untyped by its lazy holder). */
    @JvmStatic
    fun formatDouble(value: Double, numberFormat: Any?): String = (numberFormat as NumberFormat).format(value)
}
