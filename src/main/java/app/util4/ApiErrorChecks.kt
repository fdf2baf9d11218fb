package app.util4

/** True when this error text holds a stack trace. */
fun String?.hasStackTrace(): Boolean = ApiResponses.hasStackTrace(this)

/** True when this text reads as a stack trace itself. */
fun String?.isStackTraceText(): Boolean = ApiResponses.isStackTraceText(this)

/** This text with [detail] added the way the error banners show it. */
fun String?.appendDetail(detail: String?): String = ApiResponses.appendDetail(this, detail)
