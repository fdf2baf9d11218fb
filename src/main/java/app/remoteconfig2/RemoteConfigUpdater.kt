/*
 * Handles one of two remote config kinds, chosen by the constructor and recorded in mode. Mode 0
 * reads "configVersion", and saveVersionConfig passes each feature version to saveVersionIfNewer,
 * which keeps one SharedPreferences file per feature name. Mode 1 reads "pushNotificationConfig",
 * and applyNotificationSettings copies the sound interval and URLs into
 * PushNotificationPreferences. The methods cast repository to the type that matches their mode, so
 * each must be called only on an instance built by the matching constructor.
 */
package app.remoteconfig2

import analytics.ConfigRepository
import analytics.RemoteConfigRepository
import android.content.Context
import app.config2.PushNotificationPreferences
import app.logging3.Logger2
import app.remoteconfig.RemoteConfigInitializer
import app.remoteconfig3.RemoteConfigStore
import app.telemetry.EnvironmentSettingsRepository
import com.midarix.blibli.mta.lib.model.config.VersionConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Remote config handler for the config versions (mode 0) or the push notification sounds (mode 1).
 */
class RemoteConfigUpdater : RemoteConfigRepository {

    /**
     * Either 0 or 1, fixed by whichever constructor ran; it selects the branch in getConfigValue.
     */
    val mode: Int
    /**
     * An EnvironmentSettingsRepository in mode 0 and a ConfigRepository in mode 1; callers cast it
     * back.
     */
    val repository: Any
    val gson: Gson
    val configKey: String
    val loggerDelegate: Lazy<*>

    constructor(
        firebaseRemoteConfigRepository: RemoteConfigStore,
        settingsRepository: EnvironmentSettingsRepository,
        gson: Gson
    ) : super(firebaseRemoteConfigRepository) {
        mode = 0
        this.repository = settingsRepository
        this.gson = gson
        this.configKey = "configVersion"
        this.loggerDelegate = lazy(RemoteConfigInitializer(9))
    }

    constructor(
        firebaseRemoteConfigRepository: RemoteConfigStore,
        configRepository: ConfigRepository,
        gson: Gson
    ) : super(firebaseRemoteConfigRepository) {
        mode = 1
        this.repository = configRepository
        this.gson = gson
        this.loggerDelegate = lazy(RemoteConfigInitializer(13))
        this.configKey = "pushNotificationConfig"
    }

    override fun getKey(): String {
        return when (mode) {
            0 -> configKey
            else -> configKey
        }
    }

    /**
     * Mode 0 reads the string straight from the RemoteConfigStore under configKey, while mode 1
     * uses the base class lookup.
     */
    override fun getConfigValue(): String {
        return when (mode) {
            0 -> (remoteConfig as RemoteConfigStore).getString(configKey)
            else -> super.getConfigValue()
        }
    }

    /**
     * Applies the notification sound settings from the remote config.
     * Returns true when the config contained any value.
     */
    fun applyNotificationSettings(): Boolean {
        val configJson = getConfigValue()
        getLogger().info("success fetch firebase remote config with key " + configKey + " value : " + configJson)
        // If the JSON is not a flat string map, settings stays null and all three keys below read
        // as absent.
        var settings: Map<String, String>? = null
        try {
            settings = gson.fromJson<Map<String, String>>(configJson, object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: Exception) {
            // malformed config is treated as missing
        }
        val intervalValue: String? = settings?.get("twoHDNotificationSoundIntervalInMinutes")
        val configRepository = repository as ConfigRepository
        if (intervalValue != null) {
            // A value that is not an integer is logged and stored as 10, so "abc" stores 10; a
            // missing key leaves the stored interval as it was.
            val intervalMinutes: Int = try {
                Integer.parseInt(intervalValue)
            } catch (exception: Exception) {
                getLogger().error("failed parsing twoHDNotificationSoundIntervalInMinutes value", exception)
                10
            }
            val preferences = configRepository.preferences as PushNotificationPreferences
            preferences.twoHourDeliveryNotificationSoundInterval = intervalMinutes
        }
        val generalSoundUrl: String? = settings?.get("generalNotificationSoundUrl")
        // A missing URL counts as "", so writes happen only on a change. For example, stored ""
        // with no key does nothing, but stored "x" with no key clears the URL and sets the
        // recreate flags.
        if ((configRepository.preferences as PushNotificationPreferences).generalNotificationSoundUrl != (generalSoundUrl ?: "")) {
            val preferences = configRepository.preferences as PushNotificationPreferences
            if (generalSoundUrl != null) {
                preferences.generalNotificationSoundUrl = generalSoundUrl
                preferences.fetchGeneralSoundFile = true
                getLogger().info("general notification sound url: " + generalSoundUrl)
            } else {
                // The recreate flag is set on both the preferences and the repository's store
                // before the URL is cleared.
                preferences.isGeneralNotificationRecreate = true
                configRepository.store.isGeneralNotificationRecreate = true
                preferences.generalNotificationSoundUrl = ""
                getLogger().info("general notification sound url is null")
            }
        }
        val twoHDSoundUrl: String? = settings?.get("twoHDNotificationSoundUrl")
        // Same comparison for the two-hour delivery sound; its removal path calls
        // setTwoHourDeliveryRecreate on the repository.
        if ((configRepository.preferences as PushNotificationPreferences).twoHourDeliveryNotificationSoundUrl != (twoHDSoundUrl ?: "")) {
            val preferences = configRepository.preferences as PushNotificationPreferences
            if (twoHDSoundUrl != null) {
                preferences.twoHourDeliveryNotificationSoundUrl = twoHDSoundUrl
                preferences.fetchTwoHourSoundFile = true
                getLogger().info("two hour delivery notification sound url: " + twoHDSoundUrl)
            } else {
                configRepository.setTwoHourDeliveryRecreate(true)
                preferences.twoHourDeliveryNotificationSoundUrl = ""
                getLogger().info("two hour delivery notification sound url is null")
            }
        }
        // True for any non-empty map, even one without the three known keys; false for unparsable,
        // empty or null JSON.
        return settings != null && !settings.isEmpty()
    }

    fun getLogger(): Logger2 {
        return loggerDelegate.value as Logger2
    }

    /**
     * Stores every feature version found in the given version config JSON.
     */
    fun saveVersionConfig(versionConfig: String): Boolean {
        // Any exception, whether from parsing or from a toInt conversion, is logged and gives
        // false; features already saved earlier in the sequence keep their new version.
        return try {
            val config = gson.fromJson(versionConfig, VersionConfig::class.java)
            val allowedMimeType = config.allowedMimeType
            if (allowedMimeType != null) {
                saveVersionIfNewer(allowedMimeType.toInt(), "allowedMimeType")
            }
            val menuTree = config.menuTree
            if (menuTree != null) {
                saveVersionIfNewer(menuTree.toInt(), "menuTree")
            }
            val orderDetails = config.orderDetails
            if (orderDetails != null) {
                saveVersionIfNewer(orderDetails.toInt(), "orderDetails")
            }
            val returns = config.returns
            if (returns != null) {
                saveVersionIfNewer(returns.toInt(), "returns")
            }
            val cylaRia = config.cylaRia
            if (cylaRia != null) {
                saveVersionIfNewer(cylaRia.toInt(), "cylaRia")
            }
            val urls = config.urls
            if (urls != null) {
                saveVersionIfNewer(urls.toInt(), "urls")
            }
            true
        } catch (exception: Exception) {
            getLogger().error(exception.message, exception)
            false
        }
    }

    /**
     * Clears the feature's preferences and stores the new version when it is newer than the saved one.
     */
    fun saveVersionIfNewer(version: Int, feature: String) {
        val settingsRepository = repository as EnvironmentSettingsRepository
        val context = settingsRepository.context as Context
        // The stored version defaults to 0, so only a version above it is written. For example,
        // stored 3 and new 4 writes 4, while new 3 or any version up to 0 changes nothing.
        if (version > context.getSharedPreferences(feature, Context.MODE_PRIVATE).getInt("version", 0)) {
            // The clear is applied before the put. This wipes every cached value for the feature
            // and then records the version; in the reverse order the clear would erase the new
            // version.
            context.getSharedPreferences(feature, Context.MODE_PRIVATE).edit().clear().apply()
            context.getSharedPreferences(feature, Context.MODE_PRIVATE).edit().putInt("version", version).apply()
        }
    }
}
