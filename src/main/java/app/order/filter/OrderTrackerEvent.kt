/*
 * Pairs an event name with an optional package id, which Java callers may leave out.
 */
package app.order.filter

data class OrderTrackerEvent @JvmOverloads constructor(
    val eventName: String,
    val packageId: String? = null
)
