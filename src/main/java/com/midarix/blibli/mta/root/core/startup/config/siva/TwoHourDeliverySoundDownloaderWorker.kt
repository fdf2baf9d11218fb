/*
 * Downloads the two-hour delivery notification sound as a background job built on
 * BasicConfigWorker. shouldFetch gates the work, fetch resolves the configured two-hour sound URL
 * to a path and loads it, and handleResult saves the bytes and marks the sound downloaded. The
 * lateinit fields have to be set before any override runs, otherwise Kotlin throws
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

class TwoHourDeliverySoundDownloaderWorker(
    context: Context,
    workerParameters: WorkerParameters
) : BasicConfigWorker<ResponseBody>(context, workerParameters) {

    lateinit var fileRepository: FileRepository
    lateinit var staticSrcService: AssetApi
    lateinit var pushNotificationRepository: ConfigRepository

    override suspend fun fetch(): ResponseBody? {
        logger.debug("safeTwoHDNotificationSoundUrlIsFetch ${pushNotificationRepository.safeTwoHDNotificationSoundUrlIsFetch}")
        val path = pushNotificationRepository.target.twoHourSoundUrl.toSafeFilePath()
        // An asset stream that completes without emitting yields null here rather than throwing.
        return staticSrcService.fetchAsset(path).awaitFirstOrNull()
    }

    override fun handleResult(result: ResponseBody): Boolean {
        // The file is written before the flags change, so a failed write leaves the fetch flag set
        // for a later attempt.
        fileRepository.writeFile("twohdnotification.mp3", result.bytes())
        // Only the fetch flag and the downloaded mark change here; no channel-recreation flag is
        // set, unlike the general sound.
        pushNotificationRepository.target.fetchTwoHourSoundFile = false
        pushNotificationRepository.setTwoHourDeliverySoundDownloaded(true)
        return true
    }

    override fun shouldFetch(): Boolean {
        val shouldFetch = pushNotificationRepository.safeTwoHDNotificationSoundUrlIsFetch
        logger.debug("isShouldFetch $shouldFetch")
        return shouldFetch
    }

    /**
     * The hand-written fully qualified name has to be kept in step with this class's package and
     * name.
     */
    override val workerClassName: String
        get() = "com.midarix.blibli.mta.root.core.startup.config.siva.TwoHourDeliverySoundDownloaderWorker"

    /**
     * Retry is tied to the same flag as shouldFetch, so once handleResult has cleared the fetch
     * flag no further retry is asked for.
     */
    override fun shouldRetry(): Boolean {
        val shouldRetry = pushNotificationRepository.safeTwoHDNotificationSoundUrlIsFetch
        logger.debug("isShouldRetry $shouldRetry")
        return shouldRetry
    }

    fun notificationRepository(): PushNotificationRepository = pushNotificationRepository
}
