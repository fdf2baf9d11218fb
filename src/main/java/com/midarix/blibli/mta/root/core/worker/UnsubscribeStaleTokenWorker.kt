/*
 * A background job that waits for a stored two-month deadline to pass, then resets the cloud
 * messaging subscription timestamp and marks the topic as unsubscribed in the session preferences.
 * Before the deadline it does nothing and reports success. Failures are logged and retried by the
 * work manager until the attempt count reaches two.
 */
package com.midarix.blibli.mta.root.core.worker

import analytics.CloudMessagingRepository
import analytics.SessionPreferences
import android.content.Context
import androidx.work.WorkerParameters
import api.SessionApi
import com.midarix.blibli.mta.base.root.core.base.BaseCoroutineWorker
import javax.inject.Inject
import settings.SettingsRepository

class UnsubscribeStaleTokenWorker(context: Context, workerParameters: WorkerParameters) : BaseCoroutineWorker(context, workerParameters) {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    @Inject
    lateinit var cloudMessagingRepository: CloudMessagingRepository

    @Inject
    lateinit var notificationRepository: SessionApi

    private var retryCount = 0

    override fun getWorkerName(): String = UnsubscribeStaleTokenWorker::class.java.name

    override suspend fun doWork(): Result {
        // This must run first because the injected fields are lateinit, and reading one before
        // injection throws UninitializedPropertyAccessException.
        injectDependencies()

        val now = System.currentTimeMillis()

        // The stored value is compared as an epoch-millisecond deadline; an early run returns
        // success, so the work is not rescheduled as a retry.
        return if (now >= loginSessionRepository.twoMonthsUpdateInterval) {
            try {
                // If the reset throws, onTopicUnsubscribed is skipped, so a retry repeats both
                // steps in this order.
                cloudMessagingRepository.resetSubscriptionTimestamp()
                loginSessionRepository.onTopicUnsubscribed()
                Result.success()
            } catch (error: Exception) {
                logger.error("Failed to unsubscribe topic after 2 months deadline", error)
                // Give up after two retries
                if (runAttemptCount >= 2) {
                    // The attempt count is kept by the work manager, so it limits retries across
                    // worker instances.
                    Result.failure()
                } else {
                    retryCount++
                    Result.retry()
                }
            }
        } else {
            Result.success()
        }
    }
}
