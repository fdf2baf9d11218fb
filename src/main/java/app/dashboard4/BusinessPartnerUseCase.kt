/*
 * Loads business-partner data through the repository in the holder's coroutine scope and returns
 * it unchanged in a SuccessResult. An Error is mapped through ModuleErrorMapper, and any thrown
 * exception becomes an unknown-exception FailureResult. A separate synchronous check reads a
 * stored flag and does not depend on execute having run.
 */
package app.dashboard4

import com.midarix.blibli.kmp.usecase.KmpTaskError
import com.midarix.blibli.kmp.usecase.KmpTaskException
import app.room.dao.SettingsDao
import kotlinx.coroutines.async
import app.flow2.ModuleErrorMapper
import app.result.Error
import app.result.Success
import scope.CoroutineContextHolder
import app.failure.FailureResult
import taskresult.Result
import app.failure.SuccessResult

internal class BusinessPartnerUseCase(
    private val repository: SettingsDao,
    private val coroutineScope: CoroutineContextHolder,
) {
    suspend fun execute(): Result {
        val deferred = coroutineScope.async { repository.businessPartner() }
        // Completion hook, run once the request is over whatever its outcome
        val onFinish: () -> Unit = {}
        try {
            return when (val apiResult = deferred.await()) {
                is Success -> SuccessResult(apiResult.data)
                is Error -> ModuleErrorMapper("002", apiResult.exception).toFailureResult()
            }
        } catch (e: Exception) {
            return FailureResult(
                KmpTaskError(
                    KmpTaskException.UnknownException(
                        e.message ?: "Catch unexpected exception"
                    )
                )
            )
        } finally {
            onFinish()
        }
    }

    /**
     * Reads only the locally stored flag and never awaits the repository request. It returns false
     * until the flag has been written.
     */
    fun isBusinessPartnerActive(): Boolean {
        return repository.appRepository.storage.activityFilterList.preferences.getBoolean(
            "businessPartnerActive",
            false
        )
    }
}
