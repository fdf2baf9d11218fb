package app.base

import app.util4.NotificationHelper

/**
 * Notice that the seller's store session changed (SessionSwitchSubscriber: a store switch that went
 * through, or a session found expired). Nothing in the app listens for such a notice; what a session
 * change does elsewhere (SessionManager's switch and refresh) is to send the messaging token again,
 * so that is what the notice does.
 */
class SessionChangeNotifier private constructor() {

    /** Queues the messaging token update for the new session. */
    fun notifySessionChanged() {
        NotificationHelper.scheduleFcmTokenUpdate(null, null)
    }

    companion object {
        private val instance = SessionChangeNotifier()

        @JvmStatic
        fun getInstance(): SessionChangeNotifier = instance
    }
}
