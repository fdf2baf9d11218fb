/*
 * Requests product performance data in the holder's coroutine scope and returns only its
 * low-inventory part in a SuccessResult. An Error from the repository is mapped through
 * ModuleErrorMapper, and any exception thrown while awaiting or casting yields a FailureResult
 * with an unknown-exception error.
 */
package app.dashboard4

import com.midarix.blibli.kmp.usecase.KmpTaskError
import com.midarix.blibli.kmp.usecase.KmpTaskException
import com.midarix.blibli.mta.kmp.dashboard.model.FbbProductPerformanceResponse
import app.room.dao.SettingsDao
import kotlinx.coroutines.async
import app.flow2.ModuleErrorMapper
import app.result.Error
import app.result.Success
import scope.CoroutineContextHolder
import app.failure.FailureResult
import taskresult.Result
import app.failure.SuccessResult

internal class LowInventoryUseCase(
    private val repository: SettingsDao,
    private val coroutineScope: CoroutineContextHolder,
) {
    suspend fun execute(): Result {
        val deferred = coroutineScope.async { repository.lowInventory() }
        try {
            return when (val apiResult = deferred.await()) {
                is Success -> {
                    // A success payload of any other type throws ClassCastException here, and the
                    // catch turns that into a failure result.
                    val data = apiResult.data as FbbProductPerformanceResponse
                    SuccessResult(data.lowInventory)
                }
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
        }
    }
}
