/*
 * Fetches a JSON map of web view URLs from its config, parses it with that config's Gson into a
 * string-to-string map, and saves the map with saveWebViewUrls. A blank value gives false;
 * otherwise the result is whether parsing, saving and the success mark all finished without an
 * exception.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import javax.inject.Inject
import app.config.webview.StringObjectMapToken
import app.config.webview.WebViewUrlConfig

class WebViewUrlConfigWorker(
    context: Context,
    workerParameters: WorkerParameters
) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var webViewUrlConfigRepository: WebViewUrlConfig

    override val workerName: String get() {
        return WebViewUrlConfigWorker::class.java.canonicalName
    }

    override suspend fun fetchRemoteConfig(): String? {
        return webViewUrlConfigRepository.getConfigValue()
    }

    override fun processConfig(value: String): Boolean {
        return if (value.isBlank()) {
            false
        } else {
            runCatching {
                // A null parse result is replaced by an empty map before saving.
                val urlMap: Map<String, String> =
                    webViewUrlConfigRepository.gson.fromJson(
                        value,
                        StringObjectMapToken().type,
                    ) ?: emptyMap()
                webViewUrlConfigRepository.saveWebViewUrls(urlMap)
                // This call comes after the save, so the mark is recorded only when saving did not
                // throw.
                succeedToLog("webViewUrlConfig")
            }.isSuccess
        }
    }
}
