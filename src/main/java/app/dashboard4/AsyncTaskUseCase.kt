/*
 * Runs the repository's asyncTask call in the holder's coroutine scope, awaits it, and turns the
 * outcome into a Result. Success data is wrapped unchanged in SuccessResult, an Error goes through
 * ModuleErrorMapper, and any exception thrown while awaiting becomes a FailureResult carrying an
 * unknown-exception error.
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

internal class AsyncTaskUseCase(
    private val repository: SettingsDao,
    private val coroutineScope: CoroutineContextHolder,
) {
    suspend fun execute(): Result {
        // The call is started with async in the holder's scope, and execute then suspends on await
        // until it finishes.
        val deferred = coroutineScope.async { repository.asyncTask() }
        // Completion hook, run once the request is over whatever its outcome
        val onFinish: () -> Unit = {}
        try {
            return when (val apiResult = deferred.await()) {
                is Success -> SuccessResult(apiResult.data)
                is Error -> ModuleErrorMapper("002", apiResult.exception).toFailureResult()
            }
        } catch (e: Exception) {
            // If the thrown exception has a null message, a fixed fallback text is used instead.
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
}
