package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import analytics.RemoteConfigRepository
import javax.inject.Inject
import kotlin.String
import app.remoteconfig.UrlConfigTypeToken
import app.remoteconfig.UrlConfigProvider as UrlsConfig

/**
 * Worker that fetches the URL config JSON, parses it into a map of UrlConfig and saves it with a
 * timestamp.
 */
class UrlsConfigWorker(
    context: Context, workerParameters: WorkerParameters
) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var urlRemoteConfigRepository: UrlsConfig

    override val workerName: String get() {
        return UrlsConfigWorker::class.java.canonicalName
    }

    override suspend fun fetchRemoteConfig(): String? {
        return urlRemoteConfigRepository.getConfigValue()
    }

    override fun processConfig(value: String): Boolean {
        return if (value.isBlank()) {
            false
        } else {
            // Logs the full raw config value before it is parsed.
            urlRemoteConfigRepository.logger.info("success fetch firebase remote config with key urlConfig value : $value")
            // Parse or save errors are logged and turned into a false result rather than thrown.
            try {
                // A JSON literal null yields null from Gson and is saved as an empty map.
                val urlMap: Map<String, UrlConfig> =
                    urlRemoteConfigRepository.gson.fromJson(
                        value,
                        UrlConfigTypeToken().type,
                    ) ?: emptyMap()
                urlRemoteConfigRepository.saveUrlsWithTimestamp(urlMap)
                succeedToLog("urlConfig")
                true
            } catch (ex: Exception) {
                urlRemoteConfigRepository.logger.error("failed to save config", ex)
                false
            }
        }
    }

    // Fetch when at most one config is saved or the last update is no longer recent.
    override fun shouldFetchConfig(): Boolean {
        val config = urlRemoteConfigRepository.config
        // Refetches when one config or none is stored, even if the last update is recent.
        return config.savedConfigSize <= 1 || !RemoteConfigRepository.isWithinOneDay(config.updatedTime)
    }

}

/** How many URL entries are saved (the preferences' getSavedConfigSize). */
private val app.config2.SellerUrls.savedConfigSize: Int get() = getSavedConfigSize()

/** When the URLs were last saved (saveUrlsWithTimestamp writes it). */
private val app.config2.SellerUrls.updatedTime: Long get() = updatedTimeDelegate

/** One URL entry of the "urlConfig" remote config: the URL itself (UrlConfigTypeToken reads the config as Map<String, String>). */
private typealias UrlConfig = String
