package app.helper

/** True when [url] matches this URL pattern (a regular expression); false if either is null. */
fun String?.urlContains(url: String?): Boolean =
    this != null && url != null && Regex(this).matches(url)
