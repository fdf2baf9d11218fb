package app.di

import android.content.Context

/**
 * Sends user events and attributes to the marketing analytics SDK (the SDK helper is made from
 * [context]).
 */
interface AnalyticsTracker {

    val context: Context

    /** Tracks the event [eventName] with its [attributes] (none when null). */
    fun trackEvent(eventName: String, attributes: Map<String, Any?>?)

    /** Sets the user's [attributes]. */
    fun track(attributes: Map<String, Any?>?)

    /** Ties the following events to the user [uniqueId]. */
    fun setUniqueId(uniqueId: String)
}
