package app.log

import android.util.Log

/** Warning logs that end with a value, such as an unexpected code. */
object Logs {

    /** Logs [message] followed by [value] as a warning under [tag]. */
    @JvmStatic
    fun logWithValue(value: Int, message: String, tag: String) {
        Log.w(tag, message + value)
    }
}
