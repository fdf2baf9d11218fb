/*
 * Reads a JSON splash screen config string from a remote config store, parses it with the store's
 * Gson into a map keyed by string, and saves every entry back through the same store.
 * fetchRemoteConfig gets the raw value, processConfig turns it into a success flag, and
 * shouldFetchConfig reports whether the saved copy is empty or out of date.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import analytics.RemoteConfigRepository
import javax.inject.Inject
import app.remoteconfig.RemoteConfigStore as SplashScreenConfig
import app.remoteconfig.SplashScreenConfigTypeToken

class SplashScreenConfigWorker(
    context: Context, workerParameters: WorkerParameters
) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var splashScreenRemoteConfigRepository: SplashScreenConfig

    override val workerName: String get() {
        return SplashScreenConfigWorker::class.java.canonicalName
    }

    override suspend fun fetchRemoteConfig(): String? {
        return splashScreenRemoteConfigRepository.getConfigValue()
    }

    override fun processConfig(value: String): Boolean {
        // A blank value, such as "" or "   ", yields false and leaves the saved data untouched.
        return if (value.isBlank()) {
            false
        } else {
            succeedToLog("splashScreenConfig")
            // runCatching turns any parse or save exception into false, so malformed JSON gives
            // false instead of an exception.
            runCatching {
                // A null parse result is replaced by an empty map, and that empty map is what gets
                // saved.
                val splashMap: Map<String, SplashScreenUrl> =
                    splashScreenRemoteConfigRepository.gson.fromJson(
                        value,
                        SplashScreenConfigTypeToken().type,
                    ) ?: emptyMap()
                splashScreenRemoteConfigRepository.saveAllConfigs(splashMap)
            }.isSuccess
        }
    }

    // Fetch when the saved config is empty or the last update is no longer recent.
    override fun shouldFetchConfig(): Boolean {
        // Either condition alone gives true; when getPreferences returns null, the first test is
        // false (null == true), so the decision rests on the age check.
        return splashScreenRemoteConfigRepository.getPreferences()?.isConfigEmpty() == true ||
                !RemoteConfigRepository.isWithinOneDay(splashScreenRemoteConfigRepository.config.updatedTime)
    }

}

/** The splash screen config entries are stored by kind (saveAllConfigs takes Map<String, Any>, as the type token reads them). */
private typealias SplashScreenUrl = Any
