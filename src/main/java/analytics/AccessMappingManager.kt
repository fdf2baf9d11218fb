/*
 * Rebuilds a table of access flags in the "Access" preferences from a list of access map models,
 * and answers access checks from that table. generateAccessMappings wipes the table and passes the
 * entries to AccessRegistry. It then writes one boolean per app access, reports success or failure
 * through trackAccessMapping and marks the shared mappingStatus as completed. hasAccess reads the
 * table afterwards, and any name the mapping never wrote counts as granted. Calls are serialized
 * on the instance, including the re-run that re-enters from the finally block.
 */
package analytics

import access.AccessRegistry
import accessmodel.AccessEntry
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import app.featureflags.FeatureFlags
import com.midarix.blibli.mta.base.root.core.model.AccessMappingStatus
import com.midarix.blibli.mta.lib.model.AccessMapModel
import com.midarix.blibli.mta.lib.model.TrackerModel
import app.logging3.Logger2 as Logger
import analytics.SessionPreferences
import app.config2.LoginPreferences
import app.util4.NotificationHelper
import app.util4.orFalse

class AccessMappingManager(val context: Context, val accessApi: AccessRegistry) {

    val logger: Logger by lazy { Logger() }
    val accessPrefs: SharedPreferences = context.getSharedPreferences("Access", Context.MODE_PRIVATE)
    val sessionPrefs: SharedPreferences = LoginPreferences().instance
    /**
     * Both user fields are computed on first read by AccessMappingInitializer, told apart only by
     * the index 0 or 1, and both feed the tracking event.
     */
    val partnersUserId: String? by lazy(AccessMappingInitializer(this, 0))
    val businessPartnerCode: String? by lazy(AccessMappingInitializer(this, 1))
    val mappingStatus = AccessMappingStatus()

    companion object {
        private const val RETRY_COUNT = 3
    }

    @Synchronized
    fun generateAccessMappings(
        accessMapModels: List<AccessMapModel>,
        activeAccesses: Set<String>,
        attachFeature: Set<String>?
    ) {
        val editor = accessPrefs.edit()
        try {
            // Old flags are wiped first, so a name dropped from the new list falls back to the
            // granted default of hasAccess instead of keeping a stale value.
            accessPrefs.edit().clear().apply()
            logger.log("start generate access")

            val codeAccesses = accessMapModels.map { AccessEntry(it.appAccess, it.webAccess) }
            accessApi.updateAccesses(codeAccesses, activeAccesses, attachFeature)

            for ((index, model) in accessMapModels.withIndex()) {
                val accesses = model.appAccess.trim()
                val accessPath = model.webAccess.trim()
                // An entry grants its app access when its web access is blank or among the active
                // accesses and, if attachFeature is given, the app access is in it. Example: blank
                // webAccess, attachFeature {"a"} and appAccess "b" give false.
                val hasAccess =
                    if (accessPath.isEmpty() || activeAccesses.contains(accessPath)) {
                        // Without attached features (an active store) the matched code gives the access.
                        attachFeature?.contains(accesses) ?: true
                    } else false

                // A false is written only for a name not yet stored, so when several entries share
                // an app access, any granting entry wins whatever its position.
                if (hasAccess) {
                    editor.putBoolean(accesses, true).apply()
                    logger.log("has access $accesses")
                } else if (!accessPrefs.contains(accesses)) {
                    editor.putBoolean(accesses, false).apply()
                    logger.log("has no access $accesses")
                }

                // Debug switch: stop the mapping after the fourth entry and reset the switch.
                if (FeatureFlags.isInterceptMappingAccess && index == 3) {
                    logger.log("access mapping intercepted")
                    FeatureFlags.isInterceptMappingAccess = false
                    return
                }
            }
            if (accessMapModels.isEmpty()) {
                trackAccessMapping(false)
            } else {
                trackAccessMapping(true)
            }
            mappingStatus.isCompleted = true
            logger.log("stop generate access")
        } catch (ex: Exception) {
            trackAccessMapping(false)
            mappingStatus.isCompleted = true
            logger.error("error on generate access", ex)
        } finally {
            logger.log("access mapping status ${mappingStatus.isCompleted}, retry count ${mappingStatus.retryCount}")
            // Completion is set on the normal path and in the catch, so this re-run is reached
            // when the loop returned early, as after the intercept switch. The switch is already
            // reset by then, so the re-run maps every entry, up to three extra times.
            if (!mappingStatus.isCompleted && mappingStatus.retryCount < RETRY_COUNT) {
                logger.log("access mapping is not completed trying to refresh the session")
                mappingStatus.retryCount = mappingStatus.retryCount + 1
                generateAccessMappings(accessMapModels, activeAccesses, attachFeature)
            }
        }
    }

    fun hasAccess(accessName: String): Boolean {
        // Missing names default to true, so only an explicit false denies, and then the log lists
        // every name currently granted.
        val hasAccess = accessPrefs.getBoolean(accessName, true)
        if (!hasAccess) {
            logger.log(
                (StringBuilder("has no access ")
                    .append(accessName)
                        .append(" - current access list: ")
                        .append(accessPrefs.all
                            .filterValues { it == true }
                            .keys))
                    .toString()
            )
        }
        return hasAccess
    }

    fun trackAccessMapping(success: Boolean) {
        logger.log("track access mapping")
        // eventDetails carries 1 for success and 0 for failure; an empty model list is reported as
        // a failure.
        val trackerModel = TrackerModel(
            "userAccessMapping",
            partnersUserId,
            businessPartnerCode ?: "",
            eventDetailsValue = if (success) 1 else 0
        )
        val bundle = Bundle()
        NotificationHelper.putTrackerString("appVersion", "931019", bundle)
        NotificationHelper.putTrackerString("businessPartnerCode", trackerModel.businessPartnerCode, bundle)
        NotificationHelper.putTrackerString("screenName", "Choose Store Page", bundle)
        trackerModel.eventDetailsValue?.let { bundle.putLong("eventDetails", (it as Number).toLong()) }
        NotificationHelper.sendToFirebase(
            context,
            trackerModel.eventName,
            bundle,
            trackerModel.partnersUserId
        )
    }
}
