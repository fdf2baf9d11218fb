package app.connection

import analytics.AccessMappingManager
import analytics.AppPreferences
import analytics.SessionPreferences
import app.config2.SellerMobileSharedConfig
import app.di.ComponentProvider
import featureflag.FeatureFlagRepository
import app.telemetry.EnvironmentSettingsRepository
import app.logging3.Logger2
import app.presence.UserPresenceService
import app.startup2.FirebaseAuthHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import java.util.UnknownFormatConversionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import chat.ChatOnlineStatusController

/**
 * handles user online status
 * */
class PresenceManager constructor(
    private val accessRepository: AccessMappingManager,
    private val userSession: SessionPreferences,
    private val featureConfig: FeatureFlagRepository,
    private val connectionMonitor: AppPreferences,
    private val firebaseConfig: EnvironmentSettingsRepository,
    private val commonConfigPreferences: SellerMobileSharedConfig
) : UserPresenceService, ChatOnlineStatusController {

    val logger: Logger2 by lazy {
        ComponentProvider<Logger2>()
    }

    /**
     * SupervisorJob keeps one failed status update from cancelling the others launched on this
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val connectionListener: ValueEventListener by lazy {
        RtdbConnectionListener(this)
    }

    val onlineStateListener: ValueEventListener by lazy {
        UserOnlineStateListener(this)
    }

    /**
     * While set, setUserOnline does nothing; onMaintenanceDone clears it.
     */
    var onMaintenance = false

    fun getLastConnectionDateReference(businessPartnerCode: String? = null): DatabaseReference? {
        val reference = commonConfigPreferences.userLastConnectionDateRtdbPath

        // An explicit code wins over the session code; with neither, no reference is built.
        val partnerCode =
            businessPartnerCode ?: userSession.getBusinessPartnerCode() ?: return null

        // The configured path is a format pattern with one placeholder for the partner code.
        val formattedKey: String = try {
            String.format(reference, partnerCode)
        } catch (e: UnknownFormatConversionException) {
            logger.error("Wrong string format from sellerMobileCommonConfigSharedPreferences.userLastConnectionDateRtdbPath", e)
            // Retries with "%@" placeholders rewritten to "%s"; any other bad pattern throws out
            // of this method.
            String.format(reference.replace("%@", "%s"), partnerCode)
        }

        return try {
            val ref = getDatabaseInstance()?.getReference(formattedKey)

            ref
        } catch (throwable: Throwable) {
            logger.error("error get user last connection date rtdb reference", throwable)
            null
        }
    }

    fun getDatabaseInstance(): FirebaseDatabase? {
        val databaseURL = firebaseConfig.getFirebaseCylaRiaRTDBUrl()

        return try {
            FirebaseAuthHelper.logger.debug("get $databaseURL database instance")
            FirebaseDatabase.getInstance(FirebaseApp.getInstance(), databaseURL)
        } catch (exc: DatabaseException) {
            FirebaseAuthHelper.logger.error("failed to get $databaseURL database instance", exc)
            null
        }
    }

    /**
     * get reference to the user "online" status in Firebase
     * */
    fun getUserOnlineReference(businessPartnerCode: String? = null): DatabaseReference? {
        logger.debug("getUserOnlineDatabaseReference $businessPartnerCode")

        val partnerCode =
            businessPartnerCode ?: userSession.getBusinessPartnerCode() ?: return null

        // Unlike the last connection date path, a bad pattern here is caught and returns null.
        return try {
            val databaseReferenceName =
                String.format(commonConfigPreferences.userOnlineRtdbPath, partnerCode)

            getDatabaseInstance()?.getReference(databaseReferenceName)
        } catch (throwable: Throwable) {
            logger.error("error get user online state rtdb reference", throwable)
            null
        }
    }

    /**
     * check whether user has seller chat access and feature
     * will be used to determine whether to check the user online or not
     * */
    fun isCylaRiaAvailable(): Boolean {
        val accessMenuCylaRia: Boolean =
            accessRepository.hasAccess("ACCESS_MENU_SELLER_CHAT")

        // The "cylaRia" flag is read with true as its default.
        val isAvailable =
            accessMenuCylaRia && featureConfig.isFeatureEnabled("cylaRia", true) && userSession.isLoggedIn()

        return isAvailable
    }

    fun enterMaintenance() {
        logger.debug("on maintenance")
        onMaintenance = true
        // Goes through the availability check, so a user without seller chat access is not written
        // offline.
        setUserOffline()
    }

    fun setUserOffline(businessPartnerCode: String? = null, forceUpdate: Boolean = false) {
        // forceUpdate skips the availability check, so offline can be written after logout or loss
        // of access.
        if (forceUpdate || isCylaRiaAvailable()) {
            logger.debug("set user offline : " + (businessPartnerCode ?: userSession.getBusinessPartnerCode()))
            this.scope.launch { updateStatus(businessPartnerCode, false) }
        }
    }

    override fun onMaintenance() = enterMaintenance()

    override fun onMaintenanceDone() {
        onMaintenance = false
        setUserOnline()
    }

    override fun setOffline() = setUserOffline()

    /**
     * Listens to the user's online flag, so that a false written by a disconnect or another writer
     * is set back while online is allowed (UserOnlineStateListener).
     */
    fun observeOnlineState() {
        getUserOnlineReference()?.addValueEventListener(onlineStateListener)
    }

    /**
     * Listens to the RTDB connection state, so that each connect sets the user online and arms the
     * disconnect writes (RtdbConnectionListener).
     */
    fun observeConnection() {
        getDatabaseInstance()?.getReference(".info/connected")?.addValueEventListener(connectionListener)
    }

    /** Removes the two listeners that observeOnlineState and observeConnection add (on sign-out). */
    fun disconnect() {
        getUserOnlineReference()?.removeEventListener(onlineStateListener)
        getDatabaseInstance()?.getReference(".info/connected")?.removeEventListener(connectionListener)
    }

    /**
     * Writes the user's online flag; going offline also stamps the last connection date with the
     * server's time. A missing partner code or database writes nothing.
     */
    fun updateStatus(businessPartnerCode: String?, isOnline: Boolean) {
        getUserOnlineReference(businessPartnerCode)?.setValue(isOnline)
        if (!isOnline) {
            getLastConnectionDateReference(businessPartnerCode)?.setValue(ServerValue.TIMESTAMP)
        }
    }

    fun setUserOnline() {
        // Online is written only in the foreground, with seller chat available and outside
        // maintenance; otherwise the call does nothing.
        if (connectionMonitor.isInForeground() && isCylaRiaAvailable() && !onMaintenance) {
            logger.debug("set user online : " + userSession.getBusinessPartnerCode())
            this.scope.launch { updateStatus(null, true) }
        }
    }
}
