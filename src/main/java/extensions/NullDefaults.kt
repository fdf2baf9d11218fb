package extensions

/** This number, or 0 when it is missing. */
fun Int?.orZeroInt(): Int = this ?: 0

/** This number, or 0.0 when it is missing. */
fun Double?.orZeroDouble(): Double = this ?: 0.0

/** This text, or an empty text when it is missing. */
fun String?.orEmptyText(): String = this ?: ""

/** This flag, or true when it is missing. */
fun Boolean?.orTrue(): Boolean = this ?: true
