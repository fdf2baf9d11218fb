package app.util

import app.util4.intOrZero as intOrZeroOf
import app.util4.toBooleanOrFalse as toBooleanOrFalseOf

// The null-safe defaults of app.util4, under this package, as extensions and as plain calls.

fun Boolean?.toBooleanOrFalse(): Boolean = toBooleanOrFalseOf()

@JvmName("booleanOrFalse")
fun toBooleanOrFalse(value: Boolean?): Boolean = value.toBooleanOrFalseOf()

fun Number?.intOrZero(): Int = intOrZeroOf()

@JvmName("numberOrZero")
fun intOrZero(value: Number?): Int = value.intOrZeroOf()
