/*
 * Delegates the whole sync to MoreMenuConfig.fetchMoreMenuConfig, run on the IO dispatcher, and
 * treats its Boolean as the config value. applyConfig only records succeedToLog on true and passes
 * the Boolean through.
 */
package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.remoteconfig2.MoreMenuConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util4.AppUtils2 as ConfigValueUtils

/**
 * Worker that syncs the more menu remote config.
 */
class MoreMenuConfigWorker(context: Context, workerParameters: WorkerParameters) : BasicConfigWorker<Boolean>(context, workerParameters) {

    @Inject
    lateinit var moreMenuConfigRepository: MoreMenuConfig

    override val workerName: String get() {
        return "com.midarix.blibli.mta.root.core.startup.config.remote.MoreMenuConfigWorker"
    }

    override suspend fun fetchConfig(): Boolean {
        val repository = moreMenuConfigRepository
        // withContext moves the repository call off the caller's dispatcher onto Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            repository.fetchMoreMenuConfig()
        }
    }

    /**
     * Returns true while the stored moreMenuItems setting is blank, as judged by isBlankString on
     * the current settings.
     */
    override fun isConfigEnabled(): Boolean {
        val config = moreMenuConfigRepository.getSettings()
        return ConfigValueUtils.isBlankString(config.moreMenuItems)
    }

    override fun applyConfig(value: Boolean): Boolean {
        if (value) {
            succeedToLog("moreMenu")
        }

        return value
    }
}
