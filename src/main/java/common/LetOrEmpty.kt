package common

/** The text [block] makes of [value], or "" when [value] is null. */
inline fun <T : Any> letOrEmpty(value: T?, block: (T) -> String): String =
    if (value == null) "" else block(value)
