/*
 * Packs several result handlers for ReturnListViewModel into one Function1 and picks the handler
 * by the branch number given at construction. Each branch casts the incoming value to the type it
 * expects, so a value of the wrong type throws ClassCastException. Most branches push into the
 * view model's flows, LiveData or error display. Branch 5 instead maps a Boolean to a UiState, and
 * pageLiveData publishes that return value.
 */
package returns.viewmodel

import androidx.lifecycle.viewModelScope
import app.state.UiState
import app.state.AddressShown
import app.state.SurveyTickerShown
import app.state.EmptyState
import app.state.ErrorState
import app.util4.async
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterModel
import kotlinx.coroutines.launch
import retrofit2.Response

class ReturnListCallback(private val viewModel: ReturnListViewModel, private val branch: Int) :
    Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any {
        return when (branch) {
            0 -> {
                val response = value as Response<GdnRestListResponse<*>?>
                // A missing body or missing content counts as empty, so true is emitted.
                val requests = response.body()?.content.orEmpty()
                viewModel.viewModelScope.launch { viewModel.emptyStateFlow.emit(requests.isEmpty()) }
            }
            1 -> {
                val throwable = value as Throwable
                viewModel.showError(throwable)
            }
            2 -> {
                val throwable = value as Throwable
                viewModel.logger.error(throwable.message, throwable)
                viewModel.viewModelScope.launch { viewModel.emptyStateFlow.emit(true) }
            }
            3 -> {
                val address = value as Address
                viewModel.viewModelScope.launch {
                    viewModel.addressEvents.emit(AddressShown(address))
                }
            }
            4 -> {
                val throwable = value as Throwable
                viewModel.logger.error(throwable.message, throwable)
                viewModel.showError(throwable)
                // The address state is replaced with EmptyState after the error is logged and
                // shown.
                viewModel.viewModelScope.launch { viewModel.addressEvents.emit(EmptyState.INSTANCE) }
            }
            5 -> {
                val success = value as Boolean
                // For example, true gives a ticker carrying the previous month's name from prefs
                // and false gives ErrorState; this branch emits nothing itself.
                if (success) {
                    SurveyTickerShown(viewModel.prefs.getPreviousMonthName())
                } else {
                    ErrorState.INSTANCE
                }
            }
            6 -> {
                val loadingState = value as Boolean
                // Setting this value also re-runs the pageLiveData mapping, which sends it through
                // branch 5.
                viewModel.loadingLiveData.value = loadingState
            }
            7 -> {
                val filter = value as ReturnFilterModel
                viewModel.viewModelScope.async { viewModel.filterState.emit(filter) }
            }
            else -> {
                val address = value as Address
                viewModel.viewModelScope.launch {
                    viewModel.addressEvents.emit(AddressShown(address))
                }
            }
        }
    }
}
