package app.text

/** This text with its double quotes removed, as a JavaScript string result comes back quoted. */
fun String?.cleanQuotes(): String? = this?.replace("\"", "")
