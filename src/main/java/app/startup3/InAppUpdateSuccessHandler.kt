package app.startup3

import com.midarix.blibli.mta.lib.model.TrackerModel
import compat.getTenant
import app.util4.NotificationHelper
import app.config2.InAppUpdatePreferences
import session.PreferenceHolder
import update.InAppUpdateType

/**
 * Sends the `inAppUpdate` / `Success` tracker event for a finished
 * flexible or immediate in-app update and clears the stored flag.
 */
class InAppUpdateSuccessHandler(
    private val presenter: StartupPresenter
) {

    /**
     * Reads the stored update type (`FLEXIBLE` or `IMMEDIATE`) from the
     * [PreferenceHolder] and, if the previous session finished an update,
     * sends a tracker event through [NotificationHelper], then clears the
     * flag so the event isn't sent again on the next start.
     */
    suspend fun run() {
        val holder: PreferenceHolder = presenter.inAppUpdateHolder
        val prefs = holder.target as InAppUpdatePreferences
        // Nothing is sent or cleared when no finished update is recorded.
        if (!prefs.inAppUpdateSuccess) return
        val logger = presenter.logger; logger.debug("InAppUpdate Success")
        // Without a current activity the flag stays set, so the event is retried on the next
        // start.
        val activity = presenter.activityProvider.currentActivity() ?: return
        val typeName = (holder.target as InAppUpdatePreferences).inAppUpdateType
        // A stored type matching neither value sends no event, but the flag is still cleared
        // below.
        val updateType = when (typeName) {
            InAppUpdateType.FLEXIBLE.value -> InAppUpdateType.FLEXIBLE
            InAppUpdateType.IMMEDIATE.value -> InAppUpdateType.IMMEDIATE
            else -> null
        }
        if (updateType != null) {
            val sess = presenter.userSession
            NotificationHelper.sendTrackerModel(activity, TrackerModel(
                action = "inAppUpdate",
                partnersUserId = sess.partnersUserId,
                businessPartnerCode = sess.businessPartnerCode.getTenant(),
                eventName = "Success",
                label = updateType.value,
                customParams = listOf("isInteraction" to false.toString())
            ))
        }
        (holder.target as InAppUpdatePreferences).inAppUpdateSuccess = false
        (holder.target as InAppUpdatePreferences).inAppUpdateType = ""
    }
}
