// Stand-in for the MoEngage SDK's log levels (the SDK is not served by any registry here): the level names that the
// stored remote config gives ("log_level", "no_log" when absent) and their numbers, as app.support.AppUtils reads them.
package app.core.logging

object LogLevels {
    val levels: Map<String, Int> = mapOf("no_log" to 0, "error" to 1, "warn" to 2, "info" to 3, "debug" to 4, "verbose" to 5)
}
