/*
 * Coroutine worker that posts the FCM token to the server through SettingsRepository and, on
 * success, saves it in the environment repository. If the user is not logged in, it cancels the
 * unique work named "UpdateFCMTokenWorker" and reports success. The new token comes from input
 * data, or from FirebaseMessaging when that input is absent or empty, while old_token has no
 * fallback. Responses split three ways: success, the statuses 503, 502, 520 and 401, which fail
 * without retry, and all other errors, which go to scheduleRetry.
 */
package com.midarix.blibli.mta.base.worker

import android.content.Context
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.midarix.blibli.mta.base.root.core.base.BaseCoroutineWorker
import com.midarix.blibli.mta.lib.model.request.user.UpdateTokenRequest
import com.google.firebase.messaging.FirebaseMessaging
import app.telemetry.EnvironmentSettingsRepository as AppEnvironmentRepository
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirstOrNull
import kotlinx.coroutines.tasks.await
import analytics.SessionPreferences as LoginSessionRepository
import settings.SettingsRepository as UserService
import app.util4.toBooleanOrFalse
class UpdateFCMTokenWorker(context: Context,
    workerParameters: WorkerParameters
) : BaseCoroutineWorker(context, workerParameters) {
    companion object {
        val WORKER_NAME = UpdateFCMTokenWorker::class.java.name
    }

    override fun getWorkerName(): String = WORKER_NAME

    @Inject
    lateinit var userService: UserService

    @Inject
    lateinit var loginSessionRepository: LoginSessionRepository

    @Inject
    lateinit var appEnvironmentRepository: AppEnvironmentRepository

    override suspend fun doWork(): Result {
        injectDependencies()

        if (!loginSessionRepository.isLoggedIn()) {
            // This cancels only work enqueued as unique under exactly this string, which is not
            // WORKER_NAME (the full class name).
            WorkManager.getInstance(applicationContext).cancelUniqueWork("UpdateFCMTokenWorker")
            return Result.success()
        }

        val oldToken = inputData.getString("old_token")

        var token = inputData.getString("token")
        if (token.isNullOrEmpty()) {
            // A failed Firebase token fetch counts toward the retry cap instead of failing
            // outright.
            token = try {
                FirebaseMessaging.getInstance().token
                    .await()
            } catch (error: Throwable) {
                return scheduleRetry()
            }

        }

        // A missing old_token always fails here, because only the new token has a fallback source.
        if (oldToken == null || token == null) {
            return Result.failure()
        }

        return try {
            val response = userService.postUserUpdateToken(
                UpdateTokenRequest(
                "ANDROID", oldToken, token
            )
            ).awaitFirstOrNull()

            when {
                response == null -> Result.failure()
                // Both a 2xx status and the body's isSuccess flag are required; a null body takes
                // the toBooleanOrFalse path.
                response.isSuccessful && response.body()?.isSuccess.toBooleanOrFalse() -> {
                    // success
                    appEnvironmentRepository.setFcmToken(token)

                    Result.success()
                }
                // These statuses end the work without calling scheduleRetry, so they leave the
                // retry counter unchanged.
                response.code() == HttpURLConnection.HTTP_UNAVAILABLE
                        || response.code() == HttpURLConnection.HTTP_BAD_GATEWAY
                        || response.code() == 520
                        || response.code() == HttpURLConnection.HTTP_UNAUTHORIZED-> {
                    logger.info("maintenance error when update token")
                    Result.failure()
                }
                else -> {
                    logger.info("update token API error")
                    scheduleRetry()
                }
            }

        } catch (error: Exception) {
            // The full token value is written into this error log line.
            logger.error("Failed to update token. Token: $token", error)
            scheduleRetry()
        }
    }

    /**
     * Works like the sign-out worker's cap but uses its own stored counter: from 0, three calls
     * return retry and the fourth returns failure.
     */
    fun scheduleRetry(): Result {
        val retryCount = loginSessionRepository.getUpdateTokenRetryCount()
        return if (retryCount >= 3) {
            logger.info("reach maximum retry : $retryCount")
            Result.failure()
        } else {
            logger.info("number of retry : $retryCount, will retry")
            loginSessionRepository.setUpdateTokenRetryCount(loginSessionRepository.getUpdateTokenRetryCount() + 1)
            Result.retry()
        }
    }
}
