package com.midarix.blibli.mta.root.core.startup.config.remote

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import app.remoteconfig2.BasicInfoViewHolder as UspImagesConfig
import javax.inject.Inject

/**
 * Worker that stores the raw USP images config string without parsing it here.
 */
class UspImagesConfigWorker(
    context: Context, workerParameters: WorkerParameters
) : BasicConfigWorker<String>(context, workerParameters) {

    @Inject
    lateinit var uspImagesConfigRepository: UspImagesConfig

    override suspend fun fetchRemoteConfig(): String? {
        return uspImagesConfigRepository.getConfigValue()
    }

    override val workerName: String get() {
        return UspImagesConfigWorker::class.java.canonicalName
    }

    /**
     * Fetches only while no USP images are stored; no age check triggers a refresh.
     */
    override fun shouldFetchConfig(): Boolean {
        return uspImagesConfigRepository.isUspImageEmpty()
    }

    override fun processConfig(value: String): Boolean {
        return if (value.isBlank()) {
            false
        } else {
            // The result of the save call becomes the worker's result, and the mark is recorded
            // only after a successful save; this branch catches no exceptions.
            uspImagesConfigRepository.saveRemoteConfigValue(value).also { saved -> if (saved) succeedToLog("uspImagesConfig") }
        }
    }
}

/** The USP images config's (BasicInfoViewHolder kind 0) isCacheEmpty under the name this worker reads: no image path stored yet. */
private fun UspImagesConfig.isUspImageEmpty(): Boolean = isCacheEmpty()
