package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import javax.inject.Inject
import remoteconfig.StoreInfoConfigRepository

/**
 * Worker that fetches and saves the product score rule remote config.
 */
class ProductScoreRuleConfigWorker(context: Context, workerParameters: WorkerParameters) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var productScoreRuleConfigRepository: StoreInfoConfigRepository

    override val workerName: String get() {
        return "com.midarix.blibli.mta.root.core.startup.config.remote.ProductScoreRuleConfigWorker"
    }

    override suspend fun fetchConfig(): String? {
        return productScoreRuleConfigRepository.getConfigValue()
    }

    override fun applyConfig(value: String): Boolean {
        // A blank value is rejected before anything is marked or saved.
        if (value.isBlank()) {
            return false
        }

        // The mark is recorded only after the save succeeds, and the method returns the save's own result.
        val saved = productScoreRuleConfigRepository.tryApplyScoreConfig(value)
        if (saved) {
            succeedToLog("productScoreRuleConfigNames")
        }
        return saved
    }
}
