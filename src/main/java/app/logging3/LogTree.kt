package app.logging3

/**
 * Where the app's loggers write: the sink that [Logger2] forwards every entry to, named by the writing logger's name.
 * The app's sink (app.room.dao.LogSink) writes each entry to the log file and to the crash reporter's log.
 */
interface LogTree {
    fun info(logName: String, message: String)

    fun error(logName: String, message: String, throwable: Throwable)

    fun log(logName: String, message: String)

    fun logInfo(logName: String, message: String)

    fun logEvent(logName: String, message: String)

    fun e(logName: String, message: String, throwable: Throwable)
}
