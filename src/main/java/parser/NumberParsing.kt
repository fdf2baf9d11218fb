package parser

/** The text as a number; 0 when it is null or not a number. */
fun parseDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
