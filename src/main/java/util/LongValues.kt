package util

/** This time in milliseconds, or 0 when it is missing (the settlement detail's period dates). */
fun toLong(value: Long?): Long = value ?: 0L
