package app.list

import java.util.regex.Pattern
import logging.LogLevel

/**
 * The loggers that logging.Logger2 writes each message through (Logger2.loggers); while it is empty,
 * Logger2 writes nothing.
 */
class LoggerList : ArrayList<LoggerList.Logger>() {

    /**
     * One logcat logger: the caller's class name loses what [pattern] matches (by default the
     * "$1$2" suffix of anonymous classes) before it becomes the tag, and each level is written
     * under its Android priority.
     */
    class Logger @JvmOverloads constructor(
        @JvmField val pattern: Pattern = Pattern.compile("(\\$\\d+)+$"),
    ) {
        fun toPriority(level: LogLevel): Int = level.priority
    }
}
