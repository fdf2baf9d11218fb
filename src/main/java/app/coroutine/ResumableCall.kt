/*
 * Fetches score rules for a page key on a lazily created coroutine scope, then maps the client's
 * Success or Error into the module's Result type.
 */
package app.coroutine

import app.failure.Result
import app.failure.SuccessResult
import app.flow2.ModuleErrorMapper
import app.result.Error
import app.result.Success
import app.storeinfo.ui.StoreInfoConstantsProvider
import app.ui.binding.ScreenBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ResumableCall(val client: ScreenBinding) {

    val serviceLazy: Lazy<CoroutineScope> = lazy { StoreInfoConstantsProvider() }

    suspend fun fetchPage(pageKey : String): Result {
        val response = serviceLazy.value.async {
            client.fetchScoreRules(pageKey)
        }
        // await rethrows anything fetchScoreRules throws; only a returned Error goes through
        // ModuleErrorMapper.
        return when (val response = response.await()) {
            is Success -> SuccessResult(response.data)
            is Error -> ModuleErrorMapper("001", response.exception).toModuleResult()
        }
    }

}
