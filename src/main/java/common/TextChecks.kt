package common

/** True when this text has at least one non-whitespace character. */
fun String?.hasText(): Boolean = !this.isNullOrBlank()
