/*
 * Pairs a fixed Collector with a Subscriber that can be assigned later.
 */
package app.sync3

import concurrent.Collector
import app.telemetry.Subscriber

data class Dependency(
    val mutex: Collector,
    var subscriber: Subscriber? = null,
)
