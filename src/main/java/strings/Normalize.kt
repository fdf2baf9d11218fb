package strings

/** The text as the trackers take it: "" when there is none (as SdkRegistry.normalize). */
fun String?.normalize(): String = this ?: ""
