/*
 * Routes one callback value to a method on ReturnDetailViewModelV2, choosing the target by the
 * integer kind fixed at construction. The untyped argument is cast to the shape that kind expects
 * (a Pair, a List, a retrofit Response or a Throwable). A wrong shape for its kind throws
 * ClassCastException before anything is dispatched. Most kinds pass the value on in a coroutine
 * launched on the view model's scope. Error and detail-response kinds call straight through on the
 * calling thread.
 */
package directreturn.viewmodel

import androidx.lifecycle.viewModelScope
import app.util4.launchSafely
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponseV2
import kotlinx.coroutines.launch
import retrofit2.Response

class ApiResponseHandler(private val viewModel: ReturnDetailViewModelV2, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                val pair = any as Pair<*, *>
                viewModel.viewModelScope.launch { viewModel.resolveProduct(pair) }
            }
            // Odd kinds up to 11, plus 12, 14, 16 and 19, carry a Throwable and go to showError,
            // so kind 7 never reaches a Pair cast.
            1, 3, 5, 7, 9, 11, 12, 14, 16, 19 -> viewModel.showError(any as Throwable)
            2 -> {
                val pair = any as Pair<*, *>
                viewModel.viewModelScope.launch { viewModel.resolveProduct2(pair) }
            }
            4 -> {
                val list = any as List<*>
                viewModel.viewModelScope.launch { viewModel.onItemsLoaded(list) }
            }
            6 -> {
                val pair = any as Pair<*, *>
                viewModel.viewModelScope.launch { viewModel.onDataLoaded(pair) }
            }
            // body() is null for a non-success response, and the cast to a nullable type passes
            // that null on to handleDetailResponse.
            8, 17 -> viewModel.handleDetailResponse((any as Response<*>).body() as PyeongyangRestSingleResponse<ReturnResponseV2>?)
            10 -> {
                val pair = any as Pair<*, *>
                // Only kind 10 uses launchSafely instead of launch.
                viewModel.viewModelScope.launchSafely { viewModel.onStateLoaded(pair) }
            }
            13 -> {
                val pair = any as Pair<*, *>
                viewModel.viewModelScope.launch { viewModel.onInfoLoaded(pair) }
            }
            15 -> {
                val pair = any as Pair<*, *>
                viewModel.viewModelScope.launch { viewModel.onContentLoaded(pair) }
            }
            18 -> {
                val list = any as List<*>
                viewModel.viewModelScope.launch { viewModel.onEntriesLoaded(list) }
            }
            else -> {
                // Any kind not listed, including negatives and values above 19, lands here and
                // must carry a Pair.
                val pair = any as Pair<*, *>
                viewModel.viewModelScope.launch { viewModel.onResultLoaded(pair) }
            }
        }
    }
}
