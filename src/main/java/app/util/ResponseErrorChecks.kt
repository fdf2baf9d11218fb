package app.util

import java.net.HttpURLConnection

/**
 * HTTP statuses that the response observers hand to their status handling instead of showing the
 * body's message: forbidden (the session is renewed or the seller is logged out) and the
 * maintenance statuses (502, 503 and the gateway's 520).
 */
val retryStatusCodes: List<Int> = listOf(
    HttpURLConnection.HTTP_FORBIDDEN,
    HttpURLConnection.HTTP_BAD_GATEWAY,
    HttpURLConnection.HTTP_UNAVAILABLE,
    520
)

/**
 * True for the calls that load the seller's accessibilities: they name their config key
 * ("accessibility", "inActiveAccessibility") in the path.
 */
fun String?.isAccessibilityCheckAPI(): Boolean = this?.contains("accessibility", ignoreCase = true) == true

fun String?.isNotNullEmpty(): Boolean = !isNullOrEmpty()

private val STACK_TRACE = Regex("(?m)^.*\\..*?Exception.*(?:(\\r\\n|\\r|\\n)+^\\s*at.*|)+")

/** True when this text is a Java stack trace (an exception line, then "at" lines). */
fun String?.isStackTrace(): Boolean = this != null && STACK_TRACE.containsMatchIn(this)
