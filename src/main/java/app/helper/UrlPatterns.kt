package app.helper

/** True when this URL pattern (a regular expression) is found in [url]; false if either is null. */
fun String?.urlContains(url: String?): Boolean =
    this != null && url != null && Regex(this).containsMatchIn(url)
