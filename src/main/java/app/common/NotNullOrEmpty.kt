package app.common

/** The text itself, or "" when it is null (the tracker models take non-null ids). */
fun String?.notNullOrEmpty(): String = this ?: ""
