/*
 * Passes the raw string from StoreInfoConfigRepository straight to applyLogPullerConfig, with no
 * blank check or parsing here; that call alone decides success.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import javax.inject.Inject
import remoteconfig.StoreInfoConfigRepository

/**
 * Worker that fetches and saves the log puller remote config.
 */
class LogPullerConfigWorker(context: Context, workerParameters: WorkerParameters) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var logPullerConfigRepository: StoreInfoConfigRepository

    override val workerName: String get() {
        return "com.midarix.blibli.mta.root.core.startup.config.remote.LogPullerConfigWorker"
    }

    override suspend fun fetchConfig(): String? {
        return logPullerConfigRepository.getConfigValue()
    }

    override fun applyConfig(value: String): Boolean {
        // also keeps the repository's Boolean as the return value and adds the succeedToLog side
        // effect only on true, so a false result leaves no mark.
        return logPullerConfigRepository.applyLogPullerConfig(value).also {
            if (it) {
                succeedToLog("logPullerConfig")
            }
        }
    }
}
