/*
 * Coroutine worker that signs a user out through SessionApi, using two strings passed in its input
 * data. If either string is missing, the work fails at once. Otherwise the PARTNER_SIGNATURE value
 * is sent both inside a Partners-Signature cookie and as its own argument. A null response fails,
 * an isSuccess response ends the work, and an unsuccessful response or an exception goes to
 * scheduleRetry, which caps retries with a counter kept in SessionPreferences.
 */
package com.midarix.blibli.mta.base.worker

import android.content.Context
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.base.root.core.base.BaseCoroutineWorker
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirstOrNull
import api.SessionApi as MainService
import analytics.SessionPreferences as LoginSessionRepository
class SignOutUserWorker(context: Context,
    workerParameters: WorkerParameters
) : BaseCoroutineWorker(context, workerParameters) {
    companion object {
        val WORKER_NAME = SignOutUserWorker::class.java.name
    }

    override fun getWorkerName(): String = WORKER_NAME

    @Inject
    lateinit var mainService: MainService

    @Inject
    lateinit var loginSessionRepository: LoginSessionRepository

    override suspend fun doWork(): Result {
        injectDependencies()

        val params = inputData

        // These keys must match the keys the enqueuing code writes into the worker's input Data.
        val apiCall = params.getString("PARTNER_SIGNATURE")
        val deviceId = params.getString("LOG_OUT_PARAM")

        if (apiCall == null || deviceId == null) {
            return Result.failure()
        }

        return try {
            // For a signature value abc, the cookie is "Partners-Signature=abc;".
            val cookie = "Partners-Signature=$apiCall;"
            // awaitFirstOrNull yields null when the source completes without emitting, which the
            // null branch below handles.
            val response = mainService.signOut(cookie, apiCall, deviceId)
                .awaitFirstOrNull()

            return when {
                response == null -> Result.failure()
                response.isSuccess -> {
                    // success, stop worker
                    Result.success()
                }
                else -> {
                    logger.info("update token API error")
                    scheduleRetry()
                }
            }

        } catch (error: Exception) {
            logger.error("Failed to Sign-out user", error)
            scheduleRetry()
        }
    }

    /**
     * The counter is stored, so it survives between attempts. Starting from 0, the attempts that
     * see 0, 1 and 2 return retry and increment it, and the attempt that sees 3 fails, giving at
     * most three retries.
     */
    fun scheduleRetry(): Result {
        val retryCount = loginSessionRepository.getLogOutRetryCount()
        return if (retryCount >= 3) {
            logger.info("reach maximum retry : $retryCount")
            Result.failure()
        } else {
            logger.info("number of retry : $retryCount, will retry")
            loginSessionRepository.setLogOutRetryCount(loginSessionRepository.getLogOutRetryCount() + 1)
            Result.retry()
        }
    }
}
