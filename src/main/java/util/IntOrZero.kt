package util

/** This number, or 0 when it is missing. */
fun Int?.toIntOrZero(): Int = this ?: 0
