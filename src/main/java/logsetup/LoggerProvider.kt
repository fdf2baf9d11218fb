package logsetup

import logging.ScopedLogger

/**
 * Builds the logger of ScreenBinding's score-rules reader (kind 4). The tree names no tag for it: the logger
 * takes its own default tag.
 */
class LoggerProvider(val kind: Int) : () -> ScopedLogger {
    override fun invoke(): ScopedLogger = ScopedLogger()
}
