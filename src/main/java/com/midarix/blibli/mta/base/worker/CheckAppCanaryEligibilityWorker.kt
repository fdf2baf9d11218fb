/*
 * Coroutine worker that asks AppUtilRepository about canary eligibility and stores the answer as
 * the Firebase Analytics user property is_canary_user. doWork injects its dependencies first, then
 * fails at once if no Partners-Signature is stored. Otherwise it awaits the first emission of the
 * eligibility call. An unsuccessful HTTP response or any thrown error also ends in failure, and no
 * path returns retry.
 */
package com.midarix.blibli.mta.base.worker

import android.content.Context
import androidx.work.WorkerParameters
import apputil.AppUtilRepository
import com.midarix.blibli.mta.base.root.core.base.BaseCoroutineWorker
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirst
import analytics.SessionPreferences as LoginSessionRepository
import app.util4.NotificationHelper as AnalyticsTracker

class CheckAppCanaryEligibilityWorker(context: Context,
    workerParameters: WorkerParameters
) : BaseCoroutineWorker(context, workerParameters) {

    companion object {
        /**
         * Fully qualified class name, which getWorkerName returns.
         */
        val WORKER_NAME = CheckAppCanaryEligibilityWorker::class.java.name
    }

    override fun getWorkerName(): String = WORKER_NAME

    @Inject
    lateinit var appUtilRepository: AppUtilRepository

    @Inject
    lateinit var loginSessionRepository: LoginSessionRepository

    override suspend fun doWork(): Result {
        // Must run before either lateinit repository is read, or that read throws
        // UninitializedPropertyAccessException.
        injectDependencies()

        logger.info("CheckAppCanaryEligibilityWorker start")


        if (loginSessionRepository.getPartnersSignature().isEmpty()) {
            logger.info("CheckAppCanaryEligibilityWorker stopped due to empty Partners-Signature")
            return Result.failure()
        }

        return try {
            // awaitFirst suspends until the Rx source emits, and an error in the stream is thrown
            // here and caught below.
            val result = appUtilRepository.checkCanaryEligibility().awaitFirst()
            if (result.isSuccessful) {
                // success
                val isCanary = result.body()?.value.toString()
                AnalyticsTracker.trackerLogger.info("trackByUserProperty is_canary_user with value $isCanary")
                FirebaseAnalytics.getInstance(context).setUserProperty("is_canary_user", isCanary)

                logger.info("CheckAppCanaryEligibility success with result: $isCanary ")
                return Result.success()

            } else {
                // fail
                logger.info("CheckAppCanaryEligibility API failed")
                return Result.failure()
            }
        } catch (error: Throwable) {
            logger.error("CheckAppCanaryEligibility error ${error.message}", error)
            return Result.failure()
        }
    }
}
