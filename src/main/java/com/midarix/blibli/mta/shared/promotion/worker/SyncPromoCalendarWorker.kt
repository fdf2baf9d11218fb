/*
 * Syncs a promotion calendar as a WorkManager coroutine job. After dependency injection, it fails
 * on too many attempts or an invalid session. Otherwise it runs syncCalendar and maps a false
 * result or an exception to retry.
 */
package com.midarix.blibli.mta.shared.promotion.worker

import android.content.Context

import androidx.work.WorkerParameters

import com.midarix.blibli.mta.base.root.core.base.BaseCoroutineWorker

import promotion.calendar.VoucherSyncService

import session.ErrorRepository

class SyncPromoCalendarWorker(context: Context, workerParameters: WorkerParameters):
    BaseCoroutineWorker(context, workerParameters) {

    lateinit var syncVoucherCalendarUseCase: VoucherSyncService

    lateinit var checkSessionUseCase: ErrorRepository

    override val logTag: String get() {
        return "com.midarix.blibli.mta.shared.promotion.worker.SyncPromoCalendarWorker"
    }

    override suspend fun doWork(): Result {
        logger.log("doWork started with attempt count $runAttemptCount")
        // Fills both lateinit services; they must not be read before this call.
        injectDependencies()
        // max 3 times retry
        if (runAttemptCount > 3) {
            // runAttemptCount starts at 0, so counts 0 to 3 proceed and the fifth run fails.
            logger.log("sync promo calendar attempt retry limit reached")
            return Result.failure()
        }
        val checkSessionResult = checkSessionUseCase.getSessionValidityStatus()
        if (!checkSessionResult) {
            logger.log("sync promo calendar failed due to invalid session")
            // An invalid session fails outright, with no retry.
            return Result.failure()
        }
        return try {
            val result = syncVoucherCalendarUseCase.syncCalendar()
            if (result) Result.success() else Result.retry()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
