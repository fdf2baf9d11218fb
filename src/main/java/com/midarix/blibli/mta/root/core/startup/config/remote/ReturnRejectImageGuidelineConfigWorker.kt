package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.remoteconfig2.RemoteConfigHandler
import javax.inject.Inject

/**
 * Worker that fetches and saves the return reject image guideline config.
 */
class ReturnRejectImageGuidelineConfigWorker(context: Context, workerParameters: WorkerParameters) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var returnRejectImageGuidelineConfigRepository: RemoteConfigHandler

    override val workerName: String get() {
        return "com.midarix.blibli.mta.root.core.startup.config.remote.ReturnRejectImageGuidelineConfigWorker"
    }

    override suspend fun fetchConfig(): String? {
        return returnRejectImageGuidelineConfigRepository.getConfigValue()
    }

    override fun applyConfig(value: String): Boolean {
        // A blank value is rejected before marking or saving.
        if (value.isBlank()) {
            return false
        }

        // The mark is recorded only after the save succeeds, and the method returns the save's result.
        val saved = returnRejectImageGuidelineConfigRepository.saveRemoteConfigValue(value)
        if (saved) {
            succeedToLog("returnRejectImageGuideline")
        }
        return saved
    }
}
