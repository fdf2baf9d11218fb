/*
 * Holds the SDK's single in-memory RemoteConfig, starting from built-in defaults and replacing it
 * when loadConfig parses the configuration string stored on the API client's viewModel. Callers
 * call loadConfig and then getConfig, so any read before a load sees the defaults. Parsing goes
 * from the JSON string to an app config and then to runtime settings through AppUtils.
 */
package core.remoteconfig

import android.content.Context
import config.SdkConfig
import logger.Logger
import org.json.JSONObject
import storage.SdkRegistry
import app.support.AppUtils

/**
 * RemoteConfigManager contains logic to load the stored configuration of the SDK.
 *
 * @see [SdkConfig].
 * @see [RemoteConfig].
 */
internal object RemoteConfigManager {

    /**
     * Replaced only as a whole object and never mutated here; initialized with defaults so
     * getConfig always has a value to return.
     */
    private var config: RemoteConfig = buildDefaultConfig()

    /**
     * Returns stored configuration of SDK.
     */
    fun getConfig(): RemoteConfig {
        return config
    }

    /**
     * Loads the stored configuration; the default configuration is used when none is stored.
     *
     * @param context
     */
    fun loadConfig(context: Context) {
        try {
            SdkRegistry.getApiClient(context, SdkConfig.getConfig()).let {
                it.viewModel.let { data ->
                    val remoteConfigString = data.configString
                    // An absent or empty stored string resets to defaults, discarding any
                    // configuration loaded earlier.
                    if (remoteConfigString.isNullOrEmpty()) {
                        config = buildDefaultConfig()
                        return
                    }

                    val jsonObject = JSONObject(remoteConfigString)
                    val appConfig = AppUtils.parseAppConfig(jsonObject)

                    // config is assigned only after parsing succeeds, so malformed JSON or an
                    // exception anywhere above leaves the previous configuration in place and is
                    // only logged.
                    config = AppUtils.toRuntimeSettings(appConfig)

                }
            }
        } catch (e: Exception) {
            Logger.e("Core_RConfigManager loadConfig() : ", e)
        }
    }

    /**
     * Builds the default configuration, used until a stored configuration is loaded.
     */
    fun buildDefaultConfig(): RemoteConfig {
        // Each call returns a new object built with new HashSets, so default configs do not share
        // their sets. Some durations are written as products, for example 1800L * 1000 = 1,800,000
        // for dataSyncRetryInterval and sessionInActiveDuration, while periodicFlushTime and
        // userAttributeCacheTime are given as plain values.
        return RemoteConfig(
            isAppEnabled = true,
            isInAppEnabled = true,
            isGeofenceEnabled = true,
            isPushAmpEnabled = false,
            isRttEnabled = false,
            dataSyncRetryInterval = 1800L * 1000,
            periodicFlushTime = 60L,
            eventBatchCount = 30,
            isMiPushEnabled = RemoteConfigDefault.DEFAULT_MI_PUSH_ENABLED,
            pushAmpExpiryTime = 2419200000L,
            pushAmpSyncInterval = 10800L * 1000,
            blackListedUserAttributes = HashSet(),
            blackListedEvents = HashSet(),
            userAttributeCacheTime = 1800L,
            blockUniqueIdRegex = HashSet(),
            gdprEvents = HashSet(RemoteConfigDefault.DEFAULT_GDPR_EVENTS),
            flushEvents = HashSet(RemoteConfigDefault.DEFAULT_FLUSH_EVENTS),
            isPeriodicFlushEnabled = true,
            sessionInActiveDuration = 1800L * 1000,
            isRemoteLoggingEnabled = false,
            isCardsEnabled = false,
            rttSyncInterval = 10800L * 1000,
            isInAppStatsLoggerEnabled = false,
            sourceIdentifiers = HashSet(),
            encryptionKey = RemoteConfigDefault.DEFAULT_DATA_ENCRYPTION_KEY,
            logLevel = 0,
            whitelistedOEMS = HashSet()
        )
    }
}
