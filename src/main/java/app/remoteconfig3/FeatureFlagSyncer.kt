/*
 * Copies feature flags from remote config only when a stored boolean allows it; a missing value
 * counts as true. The request is marked handled before the fetch job runs on the default
 * dispatcher.
 */
package app.remoteconfig3

import analytics.RemoteConfigFetchJob
import app.telemetry.EnvironmentSettingsRepository
import featureflag.FeatureFlagRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeatureFlagSyncer(
    private val prefs: FeatureFlagRepository,
    private val configSource: EnvironmentSettingsRepository,
) {
    suspend fun syncFromRemoteConfig() {
        val shouldUpdate = prefs.sharedPreferences.value
            .getBoolean("shouldUpdateFeatureFromConfig", true)
        if (!shouldUpdate) return
        prefs.markUpdateHandled()

        withContext(Dispatchers.Default) {
            val syncJob = RemoteConfigFetchJob(configSource)
            syncJob.invoke(this)
        }
    }
}
