// Stand-in for the app's bridge to the MoEngage marketing SDK (not served by any registry here): the SDK's calls are
// plain no-ops; the user id and attributes are kept in memory. Written from the callers: app.di.MoEngageUtil /
// AnalyticsTracker and LogoutController's getMoEHelper().logoutUser().
package moengage

import android.content.Context
import app.di.MoEngageUtil

/** The marketing SDK bridge: tracks events and attributes, takes the SDK's push token and push messages. */
class MoEngageUtilImpl(override val context: Context) : MoEngageUtil {

    /** The SDK's user helper as the sign-out reaches it. */
    class MoEHelper {
        var uniqueId: String? = null
        val attributes = mutableMapOf<String, Any?>()

        /** Ends the SDK user: forgets the user id and its attributes. */
        fun logoutUser() {
            uniqueId = null
            attributes.clear()
        }
    }

    private val helper = MoEHelper()

    fun getMoEHelper(): MoEHelper = helper

    /** The SDK marks its own push messages with "push_from" = "moengage". */
    override fun isFromMoEngagePlatform(payload: Map<String, String>): Boolean = payload["push_from"] == "moengage"

    /** The SDK would show the message; there is no SDK here. */
    override fun passPushPayload(payload: Map<String, String>) {}

    override fun passPushToken(token: String) {}

    override fun trackEvent(name: String, attributes: Map<String, Any?>?) {}

    override fun track(attributes: Map<String, Any?>?) {
        if (attributes != null) helper.attributes.putAll(attributes)
    }

    override fun setUniqueId(uniqueId: String) {
        helper.uniqueId = uniqueId
    }
}
