package tracking

import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity

/** Sends the screen's "openScreen" event, with the signed-in seller's user id and business partner code. */
fun BaseMtaActivity.trackScreenView(screenName: String?) {
    NotificationHelper.trackOpenScreen(
        this,
        loginSessionRepository.partnersUserId,
        loginSessionRepository.businessPartnerCode,
        screenName
    )
}
