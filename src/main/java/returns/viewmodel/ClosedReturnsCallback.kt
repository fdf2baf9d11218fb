/*
 * Runs one of several handlers chosen by kind. Kind 0 sets the error state to whether the
 * configured survey link is non-blank. Kind 2 applies a page to the shared closed-return model.
 * Kind 1 and every other kind pass the Throwable argument to showError.
 */
package returns.viewmodel

import androidx.lifecycle.viewModelScope
import app.config2.ReturnConfig
import app.shimmer2.ShownTotalRecords
import com.midarix.blibli.mta.returns.model.ClosedReturnModel
import kotlinx.coroutines.launch

class ClosedReturnsCallback(private val viewModel: ClosedReturnSurveyBottomSheetViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                viewModel.errorState.value = !(viewModel.appContext.config as ReturnConfig).surveyLink.isBlank()
            }

            1 -> {
                viewModel.showError(p1 as Throwable)
            }

            2 -> {
                val model = p1 as ClosedReturnModel
                val closedReturnModel = viewModel.closedReturnModel
                // The model is updated before its items and total are read, so both reflect this
                // page.
                closedReturnModel.update(model)
                viewModel.loadingState.value = closedReturnModel.closedReturnLoadMoreUiModels
                val totalRecords = ShownTotalRecords(viewModel.closedReturnModel.totalRecords)
                // The emit runs in a coroutine on the view model's scope because emit suspends and
                // invoke cannot.
                viewModel.viewModelScope.launch {
                    viewModel.totalRecordsFlow.emit(totalRecords)
                }
            }

            else -> {
                viewModel.showError(p1 as Throwable)
            }
        }
    }
}
