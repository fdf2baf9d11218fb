package app.util4

import java.util.ArrayList

/** Null-safe defaults called as plain functions (the extension forms are in ValueDefaults.kt). */

fun orEmptyString(value: String?): String = value ?: ""

fun nullToEmpty(value: String?): String = value ?: ""

fun emptyIfNull(value: String?): String = value ?: ""

fun safeString(value: String?): String = value ?: ""

fun orDash(value: String?): String = if (value.isNullOrEmpty()) "-" else value

fun isEmptyOrBlank(value: String?): Boolean = value.isNullOrBlank()

fun getBoolOrFalse(value: Boolean?): Boolean = value ?: false

fun toIntOrZero(value: Int?): Int = value ?: 0

inline fun <T> orDefault(value: T?, default: () -> T): T = value ?: default()

inline fun <T> orElse(value: T?, default: () -> T): T = value ?: default()

/** A new ArrayList with the same items, so the caller can hand it on as a parcelable list. */
fun <T> copyList(list: List<T>?): ArrayList<T> = if (list == null) ArrayList() else ArrayList(list)
