package helper

import app.util.retryStatusCodes

/** The HTTP statuses that get the status handling (forbidden and maintenance) instead of the body's message. */
object ErrorCodes {

    /** The same statuses as the response observers' [retryStatusCodes]: 403, 502, 503 and 520. */
    @JvmStatic
    fun handledStatusCodes(): List<Int> = retryStatusCodes
}
