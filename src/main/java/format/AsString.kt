package format

/** The text, or "" for null (the session values that AccountFragment hands to its trackers). */
fun String?.asString(): String = this ?: ""
