package announcement

import analytics.SessionPreferences
import app.config2.DeepLinkPrefs
import app.logging3.Logger2

/**
 * What the activity lifecycle callbacks read on resume to handle a session change recorded
 * elsewhere (the "sessionUpdated" flag a push sets in the session preferences): the session
 * preferences holding the flag, the deep link preferences that keep the app link and business
 * partner code for after the restart, and a logger.
 */
class SessionChangeController(
    val sessionPreferences: SessionPreferences,
    val deepLinkPrefs: DeepLinkPrefs,
) {

    val logger: Logger2 by lazy { Logger2.getInstance(SessionChangeController::class.java) }
}
