/*
 * Fetches a JSON page-load tracker flag list from a remote config store, parses it with the
 * store's Gson into a list of flag models, and saves that list through the same store.
 * processConfig returns false for a blank value; otherwise it reports whether parsing and saving
 * finished without an exception, and it logs any failure through the store's logger.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.remoteconfig2.RemoteConfigStore as WebViewPageLoadTrackerConfig
import javax.inject.Inject
import com.midarix.blibli.mta.shared.webview.model.performance.PageLoadTrackerFlagModel as PageLoadTrackerFlag
import app.config.webview.PageLoadTrackerFlagListToken

class WebViewPageLoadTrackerConfigWorker(
    context: Context, workerParameters: WorkerParameters
) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var webViewPageLoadTrackerConfigRepository: WebViewPageLoadTrackerConfig

    override suspend fun fetchRemoteConfig(): String? {
        return webViewPageLoadTrackerConfigRepository.getConfigValue()
    }

    override val workerName: String get() {
        return WebViewPageLoadTrackerConfigWorker::class.java.canonicalName
    }

    override fun processConfig(value: String): Boolean {
        // Blank input such as "" is rejected before any logging or parsing.
        return if (value.isBlank()) {
            false
        } else {
            succeedToLog("webViewPageLoadTrackerConfig")
            runCatching {
                // A null parse result becomes an empty list, so an empty list is saved and the
                // call does not fail.
                val pageLoadTrackerFlags: List<PageLoadTrackerFlag> =
                    webViewPageLoadTrackerConfigRepository.gson.fromJson(
                        value,
                        PageLoadTrackerFlagListToken().type,
                    ) ?: emptyList()
                webViewPageLoadTrackerConfigRepository.savePageLoadTrackerFlags(pageLoadTrackerFlags)
            }.onFailure { ex ->
                webViewPageLoadTrackerConfigRepository.logger.error("failed to save config", ex)
            }.isSuccess
        }
    }
}
