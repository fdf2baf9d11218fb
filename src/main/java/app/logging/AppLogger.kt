package app.logging

import logging.Logger2

/** The app's logger: every message goes to the loggers registered with [Logger2]. */
class AppLogger {

    fun debug(message: String) {
        Logger2.debug(message)
    }

    /** Logs a plain message at debug level. */
    fun log(message: String) {
        Logger2.debug(message)
    }

    /** Logs a failure with its exception; a missing message is logged as empty text. */
    fun error(message: String?, exception: Exception) {
        Logger2.error(message.orEmpty(), exception)
    }

    companion object {
        private val shared = AppLogger()

        @JvmStatic
        fun get(): AppLogger = shared

        @JvmStatic
        fun getLogger(): AppLogger = shared
    }
}
