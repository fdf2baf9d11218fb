package app.chat.controller

import app.partners.PartnersView
import app.util4.NotificationHelper

/**
 * The chat side of the seller's store session. A user of type 2 whose store session expired
 * (SessionSwitchSubscriber) gets what every session change of that user type does
 * (SessionManager.switchSession): the messaging token update is queued again, so the chat
 * notifications follow the session that comes next.
 */
object ChatSessionController {

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clearSession(view: PartnersView) {
        NotificationHelper.scheduleFcmTokenUpdate(null, null)
    }
}
