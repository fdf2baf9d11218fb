/*
 * Sets up logback at runtime as a suspending function object that ignores its coroutine scope
 * argument. It resets the logger context and resolves a log directory under the app-specific
 * external files directory, or under filesDir when that lookup returns null. It then builds a
 * time-based rolling file appender and attaches it to the root logger at DEBUG. The rolling policy
 * is started before the appender receives it, and the appender is started before it is attached.
 */
package app.logging3

import android.content.Context
import android.os.Environment
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.TimeBasedRollingPolicy
import ch.qos.logback.core.util.FileSize
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.slf4j.LoggerFactory

/**
 * Resets logback and attaches a daily rolling file appender writing into the "MTALogs" directory.
 */
internal class LoggerInitializer(private val context: Context): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
        // Reset drops previously attached appenders, so calling this again does not duplicate
        // output.
        loggerContext.reset()

        val logDirPath = "${context.getExternalFilesDir(Environment.getDataDirectory().absolutePath) ?: context.filesDir}${File.separator}MTALogs"
        val logDir = File(logDirPath)

        if (logDir.isDirectory.not()) {
            logDir.mkdir()
        }

        val appender = RollingFileAppender<ILoggingEvent>()
        appender.isAppend = true
        appender.context = loggerContext

        val rollingPolicy = TimeBasedRollingPolicy<ILoggingEvent>()
        // The day pattern makes rollover daily, so each calendar day's events land in their own
        // file.
        rollingPolicy.fileNamePattern = logDirPath + File.separator + "log.%d{yyyy-MM-dd}.txt"
        rollingPolicy.setCleanHistoryOnStart(true)
        // Files beyond 30 days, or the oldest files once the total passes 300 MB, are deleted, and
        // cleanHistoryOnStart also applies this at startup.
        rollingPolicy.maxHistory = 30
        rollingPolicy.setTotalSizeCap(FileSize.valueOf("300 mb"))
        rollingPolicy.setParent(appender)
        rollingPolicy.context = loggerContext

        try {
            rollingPolicy.start()
            appender.rollingPolicy = rollingPolicy
            val logLayout = LogLayout()
            @Suppress("UNCHECKED_CAST")
            appender.setLayout(logLayout as ch.qos.logback.core.Layout<ILoggingEvent>)
            appender.start()
            // "ROOT" is logback's root logger name, so every logger inherits this appender.
            val rootLogger: ch.qos.logback.classic.Logger = LoggerFactory.getLogger("ROOT") as ch.qos.logback.classic.Logger
            rootLogger.level = ch.qos.logback.classic.Level.DEBUG
            rootLogger.addAppender(appender)

            // This call replaces the logger object held by LogUtils, so the info message below
            // goes through the newly configured logback setup.
            LogUtils.logger = LoggerFactory.getLogger("")
            Logger2.info("logger has been initialized")
        }
        catch (exception: Exception) {
            // Start failures are caught here and reported instead of being thrown to the caller.
            Logger2.error("failed to start logger", exception)
        }
    }
}
