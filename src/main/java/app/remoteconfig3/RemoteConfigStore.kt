/*
 * Declares the config operations that a backing store must provide. It also exposes four string
 * settings, each bound through ConfigEntry to a config key and a matching property on the
 * preferences object.
 */
package app.remoteconfig3

import app.config2.FirebaseRemoteConfigPreferences
import remoteconfig.ConfigEntry

abstract class RemoteConfigStore(preferences: FirebaseRemoteConfigPreferences) {
    val sellerApiEnvUrl: String by ConfigEntry("sellerApiEnvUrl", preferences::sellerApiEnvUrl)
    val cylaRiaRtdbUrl: String by ConfigEntry("cylaRiaRTDBUrl", preferences::cylaRiaRtdbUrl)
    val cylaRiaRtdbPath: String by ConfigEntry("cylaRiaRTDBPath", preferences::cylaRiaRtdbPath)
    val commonConfig: String by ConfigEntry("commonConfig", preferences::commonConfig)
    abstract fun getString(key: String): String
    abstract fun getBoolean(key: String): Boolean
    abstract suspend fun initialize()
    abstract fun addUpdateListener(key: String, onUpdate: (Any) -> Unit)
    abstract suspend fun resetConfigs(onReset: () -> Unit)
}
