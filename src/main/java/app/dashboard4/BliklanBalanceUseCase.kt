/*
 * Fetches the Bliklan balance and, from stored preferences, decides whether its menu is shown,
 * then returns both together as a BliklanBalanceModel inside a Result. The repository call starts
 * first, so the preference reads run while it is in flight. An Error result goes through
 * ModuleErrorMapper, and any exception becomes an unknown-exception FailureResult.
 */
package app.dashboard4

import com.midarix.blibli.kmp.usecase.KmpTaskError
import com.midarix.blibli.kmp.usecase.KmpTaskException
import com.midarix.blibli.mta.kmp.dashboard.model.BliklanBalanceModel
import com.midarix.blibli.mta.kmp.dashboard.model.BliklanBalanceResponse
import app.room.dao.SettingsDao
import kotlinx.coroutines.async
import app.flow2.ModuleErrorMapper
import app.result.Error
import app.result.Success
import scope.CoroutineContextHolder
import app.failure.FailureResult
import taskresult.Result
import app.failure.SuccessResult

internal class BliklanBalanceUseCase(
    private val repository: SettingsDao,
    private val scope: CoroutineContextHolder,
) {
    suspend fun execute(): Result {
        val deferred = scope.async { repository.bliklanBalance() }

        val preferences = repository.appRepository.storage.activityFilterList.preferences
        // This flag picks which access key gates the menu. A missing flag reads as false, so the
        // promo key is the one checked.
        val isInHouseBliklan = preferences.getBoolean("bliklanInHouseFlag", false)
        val isActive = if (isInHouseBliklan) {
            repository.accessManager.getPreferenceFlag("ACCESS_MENU_INHOUSE-BLIKLAN")
        } else {
            repository.accessManager.getPreferenceFlag("ACCESS_MENU_PROMO_BLIKLAN")
        }

        try {
            return when (val apiResult = deferred.await()) {
                is Success -> {
                    // The cast expects a BliklanBalanceResponse on success. Any other payload
                    // throws, and the catch below turns that into a failure result.
                    val data = apiResult.data as BliklanBalanceResponse
                    SuccessResult(
                        BliklanBalanceModel(
                            balanceAmount = data.balanceAmount,
                            menuActive = isActive
                        )
                    )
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
