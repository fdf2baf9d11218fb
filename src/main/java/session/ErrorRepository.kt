package session

import analytics.SessionPreferences
import api.SessionApi
import app.logging3.Logger2
import promotion.calendar.sessionValidityCheck

/**
 * The session check that SyncPromoCalendarWorker runs before a sync (its checkSessionUseCase):
 * valid when the seller is logged in, has a partner code and the session call answers 200.
 * The check itself is promotion.calendar's sessionValidityCheck extension.
 */
class ErrorRepository(
    val session: SessionPreferences,
    val sessionApi: SessionApi,
    val logger: Logger2 = Logger2("ErrorRepository"),
) {
    suspend fun getSessionValidityStatus(): Boolean = sessionValidityCheck()
}
