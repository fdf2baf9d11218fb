/*
 * Runs StoreStatusContinuation for this runner on the injected scope and converts its outcome into
 * a Result. Success data is wrapped, an Error is mapped through ModuleErrorMapper with identifier
 * "002", and other exceptions become a FailureResult; TaskFinalizers.afterStoreStatus runs after
 * every call.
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async

class SuspendTaskRunner(
    private val service: SettingsDao,
    private val scope: CoroutineContextHolder
) {

    suspend fun execute(): Result {
        val task = scope.async { StoreStatusContinuation(this@SuspendTaskRunner)() }
        return try {
            when (val payload = task.await()) {
                is Success -> SuccessResult(payload.data)
                is Error -> ModuleErrorMapper(
                    identifier = "002",
                    reason = payload.cause
                ).toModuleResult()
            }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown before the general Exception handler can see it.
            // CancellationException is itself an Exception, so it would otherwise be reported as
            // an UnknownException failure and the cancellation would not reach the caller.
            throw exception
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
            TaskFinalizers.afterStoreStatus()
        }
    }
}
