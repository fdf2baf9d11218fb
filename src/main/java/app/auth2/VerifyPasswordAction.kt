/*
 * Runs password verification as a child coroutine and turns its outcome into a Result. Success
 * data is wrapped in SuccessResult, an Error is mapped by ModuleErrorMapper under a fixed module
 * prefix, and any exception raised while awaiting becomes a FailureResult.
 */
package app.auth2

import app.failure.FailureResult
import app.failure.Result
import app.failure.SuccessResult
import app.logging.PrefixedLogger
import app.result.Error
import app.result.Success
import com.midarix.blibli.kmp.usecase.KmpTaskError
import com.midarix.blibli.kmp.usecase.KmpTaskException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import tracking.ActivityTracker
import app.flow2.ModuleErrorMapper

class VerifyPasswordAction(
    private val dependencies: ActivityTracker,
    private val password: String,
) {
    suspend operator fun CoroutineScope.invoke(): Result {
        (dependencies.logger as PrefixedLogger).log("start verifyPassword")

        // Started with async in the caller's scope, so verification runs as its child, and any
        // failure it throws surfaces at await inside the try below.
        val deferred = async {
            VerifyPasswordCoroutine(dependencies, password).invoke(this)
        }

        val moduleCodePrefix = "003"
        return try {
            when (val response = deferred.await()) {
                is Success -> {
                    val data: VerifyPasswordData? = response.data
                    SuccessResult(data)
                }

                is Error -> {
                    ModuleErrorMapper(moduleCodePrefix, response.exception).toModuleResult()
                }
            }
        } catch (e: Exception) {
            // Uses a fixed fallback text when the caught exception has no message.
            FailureResult(
                KmpTaskError(
                    KmpTaskException.UnknownException(
                        e.message ?: "Catch unexpected exception"
                    )
                )
            )
        } finally {
            // Runs on every path: after success, after a mapped error and after a caught
            // exception.
            UnitInvoker.TWO.invoke()
        }
    }
}
