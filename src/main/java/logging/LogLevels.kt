package logging

import io.ktor.client.plugins.logging.LogLevel as HttpLogLevel

/**
 * What an HTTP log level (ktor's LogLevel, given by its ordinal: ALL, HEADERS, BODY, INFO, NONE) includes, for the
 * HTTP logging copies in OrderFulfillmentKt (logResponse).
 */
object LogLevels {

    @JvmStatic
    fun includesInfo(level: Int): Boolean = HttpLogLevel.values()[level].info

    @JvmStatic
    fun includesHeaders(level: Int): Boolean = HttpLogLevel.values()[level].headers
}
