package app.di

/**
 * Bridge to the marketing push SDK: it recognises the SDK's own push messages and receives the
 * push token and the payloads of those messages. It is the same SDK helper as [AnalyticsTracker]
 * (the web pages' event/attribute/user-id bridge), so it is one.
 */
interface MoEngageUtil : AnalyticsTracker {

    /** True when [payload] is a push message sent through the SDK's platform. */
    fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean

    /** Hands a push message of the SDK's platform to the SDK, which shows it. */
    fun passPushPayload(payload: Map<String, String>)

    /** Registers the device's new push [token] with the SDK. */
    fun passPushToken(token: String)

    /** Records the event [name], with its [attributes] if any, for the SDK's campaigns. */
    override fun trackEvent(name: String, attributes: Map<String, Any?>?)
}
