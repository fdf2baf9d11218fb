/*
 * Removes notifications older than a retention window. It computes a cutoff time, cancels the
 * matching notifications the system still shows, then deletes their stored records. The retention
 * comes from the remote config, which is cast to SplashScreenConfigPreferences. Any throwable in
 * either step fails the whole job.
 */
package com.midarix.blibli.mta.shared.notification.worker

import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.base.root.core.base.BaseWorker
import app.config2.SplashScreenConfigPreferences
import app.core.NotificationRepo
import javax.inject.Inject
import logging.LoggerProvider
import app.remoteconfig.RemoteConfigStore
import androidx.work.ListenableWorker.Result

class CleanUpNotificationWorker(context: Context, workerParams: WorkerParameters) : BaseWorker(context, workerParams) {

    @Inject
    lateinit var notificationRepo: NotificationRepo

    @Inject
    lateinit var splashScreenRemoteConfigRepository: RemoteConfigStore

    companion object {
        private const val DEFAULT_NOTIFICATION_RETENTION_DAYS = 30
    }

    override val logTag: String = CleanUpNotificationWorker::class.java.name

    override fun doWork(): Result {
        injectDependencies()
        val config = splashScreenRemoteConfigRepository.config as SplashScreenConfigPreferences
        // A configured value of 0 falls back to the default retention
        val retentionDays = config.maximumNotificationRetentionDays.let { if (it == 0) DEFAULT_NOTIFICATION_RETENTION_DAYS else it }
        // One day is 86,400,000 milliseconds
        val actualTimeMillis = System.currentTimeMillis() - retentionDays * 86_400_000L
        val mNotificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The interruption filter is only logged and has no effect on what gets cancelled.
        val currentFilterMode = mNotificationManager.currentInterruptionFilter
        LoggerProvider.notificationLogger.info("current interruption filter: $currentFilterMode")

        try {
            logger.start("Notification Get Old Notification Push Notification Ids")
            // The ids are fetched before the delete step, because they come from the same rows
            // that deleteOlderThan removes.
            val pushIdsSentBeforeTs: List<Long> = notificationRepo.getPushIdsSentBefore(actualTimeMillis)
            for (pushId in pushIdsSentBeforeTs) {
                // cancel takes an Int id, so each Long push id is narrowed with toInt, which keeps
                // only its low 32 bits.
                mNotificationManager.cancel(pushId.toInt())
            }
            logger.finish("Notification Get Old Notification Push Notification Ids")
        } catch (error: Throwable) {
            logger.error("Notification Get Old Notification Push Notification Ids", error)
            // Returning here skips the delete step, so the stored records remain for a later run.
            return Result.failure()
        }

        try {
            logger.start("Notification Delete Old Notifications")
            notificationRepo.deleteOlderThan(actualTimeMillis)
            logger.finish("Notification Delete Old Notifications")
        } catch (error: Throwable) {
            logger.error("Notification Delete Old Notifications", error)
            return Result.failure()
        }
        return Result.success()
    }
}
