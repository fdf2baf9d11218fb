package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.remoteconfig2.RemoteConfigHandler
import javax.inject.Inject

/**
 * Worker that fetches and saves the direct return to seller config.
 */
class ReturnConfigDirectReturnToSellerWorker(context: Context, workerParameters: WorkerParameters) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var returnConfigRepository: RemoteConfigHandler

    override val workerName: String get() {
        return "com.midarix.blibli.mta.root.core.startup.config.remote.ReturnConfigDirectReturnToSellerWorker"
    }

    override suspend fun fetchConfig(): String? {
        return returnConfigRepository.getConfigValue()
    }

    /**
     * The worker is enabled only while isCacheEmpty() returns true.
     */
    override fun isConfigEnabled(): Boolean {
        return returnConfigRepository.isCacheEmpty()
    }

    override fun applyConfig(value: String): Boolean {
        // A blank value is rejected, so neither the mark nor the save happens.
        if (value.isBlank()) {
            return false
        }

        // The mark is recorded only after the save succeeds, and the returned value is the save's result.
        val saved = returnConfigRepository.saveRemoteConfigValue(value)
        if (saved) {
            succeedToLog("returnConfigDirectReturnToSeller")
        }
        return saved
    }
}
