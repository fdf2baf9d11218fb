/*
 * Reads the chat review reminder quota from the settings DAO on the injected scope and returns
 * only its unreviewedProductCount inside a SuccessResult. Errors go through ModuleErrorMapper with
 * identifier "002", exceptions become a FailureResult, and no TaskFinalizers hook runs.
 */
package app.dashboard4

import app.coroutines.CoroutineContextHolder
import app.failure.FailureResult
import app.failure.Result
import app.failure.SuccessResult
import app.flow2.ModuleErrorMapper
import app.result.Error
import app.result.Success
import app.room.dao.SettingsDao
import com.midarix.blibli.kmp.usecase.KmpTaskError
import com.midarix.blibli.kmp.usecase.KmpTaskException
import com.midarix.blibli.mta.kmp.dashboard.model.ChatReviewReminderQuotaResponse
import kotlinx.coroutines.async

class ReviewQuotaTaskRunner(
    private val service: SettingsDao,
    private val scope: CoroutineContextHolder
) {

    suspend fun execute(): Result {
        val task = scope.async { service.fetchChatReviewReminderQuota() }
        return try {
            // The Success data must be a non-null ChatReviewReminderQuotaResponse; a null or
            // differently typed payload makes the cast throw, and that exception is reported
            // through the FailureResult branch rather than escaping.
            when (val payload = task.await()) {
                is Success -> SuccessResult(
                    (payload.data as ChatReviewReminderQuotaResponse).unreviewedProductCount
                )

                is Error -> ModuleErrorMapper(
                    identifier = "002",
                    reason = payload.cause
                ).toModuleResult()
            }
        } catch (exception: Exception) {
            FailureResult(
                KmpTaskError(
                    KmpTaskException.UnknownException(
                        message = exception.message ?: "Catch unexpected exception"
                    )
                )
            )
        }
    }
}
