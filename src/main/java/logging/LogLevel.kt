package logging

import android.util.Log

/** The levels that Logger2 logs at, each with the Android log priority that it is written under. */
enum class LogLevel(@JvmField val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
    ASSERT(Log.ASSERT),
}
