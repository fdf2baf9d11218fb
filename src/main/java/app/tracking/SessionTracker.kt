package app.tracking

import analytics.SessionPreferences
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Hands the saved session's user and store to analytics, so later events are counted for them.
 */
class SessionTracker(private val context: Context, private val sessionPreferences: SessionPreferences) {

    fun trackSession() {
        val analytics = FirebaseAnalytics.getInstance(context)
        analytics.setUserId(sessionPreferences.getUserId())
        analytics.setUserProperty("business_partner_code", sessionPreferences.getBusinessPartnerCode())
    }
}
