/*
 * Fetches a count from the settings DAO on the injected scope and reports it as a Result, with an
 * Error mapped through ModuleErrorMapper and exceptions turned into a FailureResult; this runner
 * calls no TaskFinalizers hook.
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

class LongTaskRunner(
    private val service: SettingsDao,
    private val scope: CoroutineContextHolder
) {

    suspend fun execute(): Result {
        val task = scope.async { service.fetchCount() }
        return try {
            // The Success data is cast to Long?, so a null count passes through, while any other
            // type throws ClassCastException here, which the catch below turns into a
            // FailureResult.
            when (val payload = task.await()) {
                is Success -> SuccessResult(payload.data as Long?)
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
