/*
 * Runs the settings DAO's flag-filtered fetch in a coroutine started from the injected scope and
 * folds its outcome into one Result. The Success payload is wrapped as-is, an Error is converted
 * through ModuleErrorMapper with identifier "002", and any exception becomes a FailureResult
 * carrying UnknownException.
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
import kotlinx.coroutines.async

class FlagTaskRunner(
    private val service: SettingsDao,
    private val coroutineScope: CoroutineContextHolder
) {

    suspend fun execute(value: Boolean): Result {
        // Starting the work with async and awaiting it inside the try means a failure inside
        // fetchByFlag surfaces at await and is caught below.
        val task = coroutineScope.async { service.fetchByFlag(value) }
        return try {
            when (val payload = task.await()) {
                is Success -> SuccessResult(payload.data)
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
        } finally {
            // Completion callback runs whatever the outcome
            TaskFinalizers.afterFlag()
        }
    }
}
