/*
 * Reads the return config string from RemoteConfigStore, parses it into a ReturnConfigPayload with
 * the store's Gson, saves it through saveReturnConfig and records succeedToLog. isConfigEnabled
 * mirrors hasPendingSurvey on the same store.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayload
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.remoteconfig2.RemoteConfigStore
import app.core.ReturnConfigPayloadTypeToken
import javax.inject.Inject

/**
 * Worker that fetches and saves the return remote config.
 */
class ReturnConfigWorker(context: Context, workerParameters: WorkerParameters) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var returnConfigRepository: RemoteConfigStore

    override val workerName: String get() {
        return "com.midarix.blibli.mta.root.core.startup.config.remote.ReturnConfigWorker"
    }

    override suspend fun fetchConfig(): String? {
        return returnConfigRepository.getConfigValue()
    }

    override fun isConfigEnabled(): Boolean {
        return returnConfigRepository.hasPendingSurvey()
    }

    override fun applyConfig(value: String): Boolean {
        if (value.isBlank()) {
            return false
        }

        val repo = returnConfigRepository
        return try {
            // A null parse result is replaced with a default ReturnConfigPayload, so a literal
            // "null" input saves defaults and returns true instead of failing.
            val payload = repo.gson.fromJson<ReturnConfigPayload>(
                value,
                ReturnConfigPayloadTypeToken().type
            ) ?: ReturnConfigPayload()
            repo.logger.info("success fetch firebase remote config with key returnConfig value : $payload")
            repo.saveReturnConfig(payload)
            succeedToLog("returnConfig")
            true
        } catch (e: Exception) {
            // Parse and save exceptions share this catch. succeedToLog runs after
            // saveReturnConfig, so it is skipped when the save throws.
            repo.logger.error("failed to save return config", e)
            false
        }
    }
}
