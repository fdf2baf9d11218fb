package app.logging

import android.util.Log

/**
 * Writes to the Android log. An instance logs under its [tag]; the companion's functions serve code
 * that keeps no logger of its own and names the tag per call.
 */
class Logger(val tag: String = DEFAULT_TAG) {

    fun debug(message: String?) {
        Log.d(tag, message.orEmpty())
    }

    fun info(message: String?) {
        Log.i(tag, message.orEmpty())
    }

    fun error(message: String?, throwable: Throwable?) {
        Log.e(tag, message.orEmpty(), throwable)
    }

    fun logError(message: String?, throwable: Throwable?) {
        error(message, throwable)
    }

    companion object {
        private const val DEFAULT_TAG = "Logger"

        /** Android only checks tags up to 23 characters long before API 26. */
        private const val MAX_TAG_LENGTH = 23

        fun log(message: String?) {
            Log.v(DEFAULT_TAG, message.orEmpty())
        }

        fun error(message: String?, throwable: Throwable?) {
            Log.e(DEFAULT_TAG, message.orEmpty(), throwable)
        }

        fun isDebugLoggable(tag: String): Boolean = Log.isLoggable(tag(tag), Log.DEBUG)

        fun logDebug(tag: String, message: String?) {
            Log.d(tag(tag), message.orEmpty())
        }

        /** The log tag for [name], cut to the length Android accepts. */
        fun tag(name: String): String = if (name.length > MAX_TAG_LENGTH) name.substring(0, MAX_TAG_LENGTH) else name

        fun error(throwable: Throwable?, tag: String, message: String?) {
            val logTag = tag(tag)
            if (Log.isLoggable(logTag, Log.ERROR)) Log.e(logTag, message.orEmpty(), throwable)
        }

        /** Logs [format] with [arg] filled in, when debug logging is on for [tag]. */
        fun debug(arg: Any?, tag: String, format: String) {
            val logTag = tag(tag)
            if (Log.isLoggable(logTag, Log.DEBUG)) Log.d(logTag, String.format(format, arg))
        }
    }
}
