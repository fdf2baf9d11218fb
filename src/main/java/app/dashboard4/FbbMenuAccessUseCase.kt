/*
 * Decides whether the FBB menu is available by awaiting the repository's FBB access response, then
 * returns a Boolean in a SuccessResult. Errors go through ModuleErrorMapper. Exceptions, including
 * a failed cast of the response, become an unknown-exception FailureResult.
 */
package app.dashboard4

import com.midarix.blibli.kmp.usecase.KmpTaskError
import com.midarix.blibli.kmp.usecase.KmpTaskException
import com.midarix.blibli.mta.kmp.dashboard.model.BpStoreResponse
import app.room.dao.SettingsDao
import kotlinx.coroutines.async
import app.flow2.ModuleErrorMapper
import app.result.Error
import app.result.Success
import scope.CoroutineContextHolder
import app.failure.FailureResult
import taskresult.Result
import app.failure.SuccessResult

internal class FbbMenuAccessUseCase(
    private val repository: SettingsDao,
    private val scope: CoroutineContextHolder,
) {
    suspend fun execute(): Result {
        val deferred = scope.async { repository.fbbMenuAccess() }
        try {
            return when (val apiResult = deferred.await()) {
                is Success -> {
                    val data = apiResult.data as BpStoreResponse
                    // All three conditions must hold: the company merchant type is exactly "CM",
                    // fbbActivated is true (null counts as false), and the local access flag is
                    // set. A null company fails the first test. The flag is read last, so it is
                    // skipped once an earlier test fails.
                    val isActive = data.company?.originalMerchantType == "CM" &&
                            data.fbbActivated == true &&
                            repository.accessManager.getPreferenceFlag(
                                "ACCESS_MENU_FBB"
                            )
                    SuccessResult(isActive)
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
