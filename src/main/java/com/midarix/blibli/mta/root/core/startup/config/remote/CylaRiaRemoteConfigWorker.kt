/*
 * Reads a JSON string from the injected ConfigSection, parses it with that section's Gson into a
 * CylaRiaRemoteConfigPayload, and stores the result back through the same section. fetchConfig
 * only returns the raw value. applyConfig, which takes a String like the one fetchConfig returns,
 * does the parsing, logging, storing and the succeedToLog mark, and returns true only when all of
 * them complete.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria.CylaRiaRemoteConfigPayload
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import javax.inject.Inject
import app.remoteconfig.ConfigSection
import remoteconfig.CylaRiaRemoteConfigPayloadTypeToken

/**
 * Worker that fetches and saves the seller chat remote config.
 */
class CylaRiaRemoteConfigWorker(context: Context, workerParameters: WorkerParameters) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var cylaRiaRemoteConfigRepository: ConfigSection

    override val workerName: String get() {
        return "com.midarix.blibli.mta.root.core.startup.config.remote.CylaRiaRemoteConfigWorker"
    }

    override suspend fun fetchConfig(): String? {
        return cylaRiaRemoteConfigRepository.getConfigValue()
    }

    override fun applyConfig(value: String): Boolean {
        // Blank input is rejected before Gson runs, so an empty or whitespace-only value never
        // reaches storePayload.
        if (value.isBlank()) {
            return false
        }

        val repo = cylaRiaRemoteConfigRepository
        return try {
            val payload = repo.gson.fromJson<CylaRiaRemoteConfigPayload>(
                value,
                CylaRiaRemoteConfigPayloadTypeToken().type
            )
            // A null parse result returns false without storing, logging or marking anything.
            if (payload != null) {
                repo.logger.value.info("success fetch firebase remote config with key cylaRiaConfig value : $payload")
                repo.storePayload(payload)
                succeedToLog("cylaRiaConfig")
                true
            } else {
                false
            }
        } catch (e: Exception) {
            // A parse or store exception lands here and yields false; because succeedToLog follows
            // storePayload, a failing store leaves no success mark.
            repo.logger.value.error("failed to fetch config with key cylaRiaConfig", e)
            false
        }
    }
}
