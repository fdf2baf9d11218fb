package app.repository

import app.logging.Logger

/** Base of the repositories that log under their own name ([getLogName]). */
abstract class BaseRepository {

    abstract fun getLogName(): String

    /** The repository's logger, tagged with its log name (cut to the length Android accepts). */
    val logger: Logger by lazy { Logger(Logger.tag(getLogName())) }
}
