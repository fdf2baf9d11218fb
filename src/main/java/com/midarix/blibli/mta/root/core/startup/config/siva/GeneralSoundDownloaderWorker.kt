/*
 * Downloads the general notification sound as a background job built on BasicConfigWorker.
 * shouldFetch gates the work, fetch turns the configured default sound URL into an asset path and
 * loads it, and handleResult stores the bytes and updates the repository flags. The three lateinit
 * fields must be assigned before any of these overrides runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.midarix.blibli.mta.root.core.startup.config.siva

import android.content.Context
import androidx.work.WorkerParameters
import app.api.AssetApi
import app.core.MoEngageFileManager as FileRepository
import okhttp3.ResponseBody
import analytics.ConfigRepository
import analytics.ConfigRepository as PushNotificationRepository
import notification.toSafeFilePath
import com.midarix.blibli.mta.root.core.startup.config.BasicConfigWorker
import kotlinx.coroutines.rx2.awaitFirstOrNull

class GeneralSoundDownloaderWorker(
    context: Context,
    workerParameters: WorkerParameters
) : BasicConfigWorker<ResponseBody>(context, workerParameters) {

    lateinit var fileRepository: FileRepository
    lateinit var staticSrcService: AssetApi
    lateinit var pushNotificationRepository: ConfigRepository

    override suspend fun fetch(): ResponseBody? {
        logger.debug("safeGeneralNotificationSoundUrlIsFetch ${pushNotificationRepository.safeGeneralNotificationSoundUrlIsFetch}")
        val path = pushNotificationRepository.target.defaultSoundUrl.toSafeFilePath()
        // awaitFirstOrNull returns null when the asset stream completes without emitting, so an
        // empty stream becomes a null result instead of an exception.
        return staticSrcService.fetchAsset(path).awaitFirstOrNull()
    }

    override fun handleResult(result: ResponseBody): Boolean {
        // bytes() reads the whole body into memory; if it or the write throws, none of the flag
        // updates below run, and the fetch flag stays set.
        fileRepository.writeFile("general_notification.mp3", result.bytes())
        pushNotificationRepository.target.fetchGeneralSoundFile = false
        // Besides clearing the fetch flag, this asks for the general channel to be recreated, so
        // the new sound file can be picked up.
        pushNotificationRepository.target.recreateGeneralChannel = true
        pushNotificationRepository.setGeneralNotificationSoundDownloaded(true)
        return true
    }

    override fun shouldFetch(): Boolean {
        val shouldFetch = pushNotificationRepository.safeGeneralNotificationSoundUrlIsFetch
        logger.debug("isShouldFetch $shouldFetch")
        return shouldFetch
    }

    /**
     * The string repeats this class's fully qualified name by hand, so moving or renaming the
     * class leaves it stale.
     */
    override val workerClassName: String
        get() = "com.midarix.blibli.mta.root.core.startup.config.siva.GeneralSoundDownloaderWorker"

    override fun shouldRetry(): Boolean {
        // Returns the same flag as shouldFetch, so a retry is requested exactly while a fetch is
        // still wanted.
        val shouldRetry = pushNotificationRepository.safeGeneralNotificationSoundUrlIsFetch
        logger.debug("isShouldRetry $shouldRetry")
        return shouldRetry
    }

    fun notificationRepository(): PushNotificationRepository = pushNotificationRepository
}
