package logging

/** A logger with a tag, as ScreenBinding's score-rules reader names it. */
typealias ScopedLogger = app.logging.Logger
