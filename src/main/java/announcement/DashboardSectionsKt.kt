package announcement

import analytics.SessionPreferences
import featureflag.FeatureFlagRepository
import javax.inject.Inject

/**
 * The session sync's messaging-token step (app.gson.SellerSessionController): after a session refresh, a
 * session whose [state] reports status 2 (user type 2, a seller account) gets its token update scheduled
 * again, handed [listener], as PartnersSessionAuthenticator does after its own refresh.
 */
class DashboardSectionsKt @Inject constructor(session: SessionPreferences, val listener: FeatureFlagRepository) {

    val state = SessionStatus(session)

    /** The signed-in session's status as the sync step reads it: the user type. */
    class SessionStatus(private val session: SessionPreferences) {
        fun getStatus(): Int = session.getUserType()
    }
}
