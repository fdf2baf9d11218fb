package logging

import android.util.Log
import app.list.LoggerList
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.math.min

object Logger2 {

    val loggers = LoggerList()

    fun debug(msg: String) {
        log(LogLevel.DEBUG, throwable = null, msg = msg)
    }

    @JvmStatic
    fun error(msg: String, exception: Exception) {
        log(LogLevel.ERROR, throwable = exception, msg = msg)
    }

    fun log(
        level: LogLevel,
        tag: String? = null,
        throwable: Throwable? = null,
        msg: String,
    ) {
        // With no registered loggers the stack walk and formatting below are skipped.
        if (loggers.isEmpty()) return
        if (loggers.iterator().hasNext().not()) return
        for (loggerElement in loggers) {
            // The frame just after the last Logger2 frame is taken as the caller's frame. Each
            // logger's pattern is stripped from the class name, then the package is dropped,
            // giving "Class$method". A stack with no such frame falls back to "Kmp".
            val tagLog = tag ?: Thread.currentThread().stackTrace.let {
                val self = Logger2::class.java.name
                val callerIndex = it.indexOfLast { frame ->
                    frame.className == self || frame.className.startsWith("$self$")
                } + 1
                if (callerIndex in 1 until it.size) {
                    val element = it[callerIndex]
                    var className = element.className
                    val matcher = loggerElement.pattern.matcher(className)
                    if (matcher.find()) {
                        className = matcher.replaceAll("")
                    }
                    val loggedClassLocal = className
                        .substring(className.lastIndexOf('.') + 1)
                    "$loggedClassLocal$${element.methodName}"
                } else {
                    "Kmp"
                }
            }
            var msgLog = msg // default NO stack trace
            if (throwable != null) {
                // Get stacktrace
                val sw = StringWriter(256)
                val pw = PrintWriter(sw, false)
                throwable.printStackTrace(pw)
                pw.flush()
                // The stack trace is appended after a newline so chunking below can split on its
                // lines.
                msgLog = "$msgLog\n$sw"
            }

            // Break long messages into chunks at line breaks, each at most 4000 characters.
            val msgLength = msgLog.length
            // Longer messages are split at line breaks, and single lines over 4000 chars are cut
            // into 4000-char pieces. For example, a 9000-char line becomes chunks of 4000, 4000
            // and 1000.
            if (msgLength > 4000) {
                var offset = 0
                do {
                    var end = msgLog.indexOf('\n', offset)
                    if (end == -1) {
                        end = msgLength
                    }

                    do {
                        val chunkEnd = min(
                            end,
                            offset + 4000
                        )
                        val chunk = msgLog.substring(offset, chunkEnd)
                        if (loggerElement.toPriority(level) == Log.ASSERT) {
                            Log.wtf(tagLog, chunk)
                        } else {
                            Log.println(
                                loggerElement.toPriority(level), tagLog, chunk
                            )
                        }
                        offset = chunkEnd
                    } while (offset < end)
                    // skip the line break
                    offset++
                } while (offset < msgLength)
            } else {
                // The short path tests the LogLevel itself, while the chunked path tests the
                // mapped priority for ASSERT.
                if (level == LogLevel.ASSERT) {
                    Log.wtf(tagLog, msgLog)
                } else {
                    Log.println(loggerElement.toPriority(level), tagLog, msgLog)
                }
            }
        }
    }

    fun verbose(msg: String) {
        log(LogLevel.VERBOSE, throwable = null, msg = msg)
    }

    fun info(msg: String) {
        log(LogLevel.INFO, throwable = null, msg = msg)
    }

    /** An error without an exception, or with a throwable that is no Exception. */
    @JvmStatic
    @JvmOverloads
    fun error(msg: String, throwable: Throwable? = null) {
        log(LogLevel.ERROR, throwable = throwable, msg = msg)
    }

    /** The short name of [error] that the Java helpers call. */
    @JvmStatic
    fun e(msg: String) {
        log(LogLevel.ERROR, throwable = null, msg = msg)
    }

    /** A debug message under the caller's own [tag]. */
    @JvmStatic
    fun log(tag: String, msg: String) {
        log(LogLevel.DEBUG, tag = tag, throwable = null, msg = msg)
    }

    fun logError(msg: String, throwable: Throwable?) {
        log(LogLevel.ERROR, throwable = throwable, msg = msg)
    }

    fun logException(msg: String, throwable: Throwable?) {
        log(LogLevel.ERROR, throwable = throwable, msg = msg)
    }
}
