package app.util4

/** Null-safe defaults for nullable values, used as extensions across the screens. */

fun Boolean?.orFalse(): Boolean = this ?: false

fun Boolean?.isTrue(): Boolean = this == true

fun Boolean?.toBooleanOrFalse(): Boolean = this ?: false

fun Boolean?.toBooleanSafe(): Boolean = this ?: false

fun Boolean?.booleanOrTrue(): Boolean = this ?: true

fun Int?.orZero(): Int = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun Double?.orZero(): Double = this ?: 0.0

fun Float?.orZero(): Float = this ?: 0f

fun Int?.nonNullOrZero(): Int = this ?: 0

fun Long?.nonNullOrZero(): Long = this ?: 0L

fun Number?.intOrZero(): Int = this?.toInt() ?: 0

fun Number?.longOrZero(): Long = this?.toLong() ?: 0L

fun Number?.doubleOrZero(): Double = this?.toDouble() ?: 0.0

fun Number?.toDoubleOrZero(): Double = this?.toDouble() ?: 0.0

fun Number?.toDoubleSafe(): Double = this?.toDouble() ?: 0.0

fun Number?.toIntSafe(): Int = this?.toInt() ?: 0

/** Parses the text as an integer; text that is missing or not a number gives 0. */
fun String?.toSafeInt(): Int = this?.trim()?.toIntOrNull() ?: 0

fun String?.orEmptyString(): String = this ?: ""

fun String?.isEmptyValue(): Boolean = this.isNullOrEmpty()

inline infix fun <T> T?.orDefault(default: () -> T): T = this ?: default()

inline fun <T> T?.orElse(default: () -> T): T = this ?: default()

inline fun <T> T?.valueOrDefault(default: () -> T): T = this ?: default()

/** Keeps this value when it is set, otherwise takes the fallback's. */
inline fun <T> T?.ifNotNull(fallback: () -> T?): T? = this ?: fallback()

inline fun <T> List<T>?.filterOrEmpty(predicate: (T) -> Boolean): List<T> = this?.filter(predicate) ?: emptyList()

/** A list holding this value, or an empty list when it is null. */
fun <T : Any> T?.listify(): List<T> = listOfNotNull(this)
