/*
 * Loads pages of closed returns through the injected use case, an Rx stream, and merges each
 * result into one shared ClosedReturnModel. The merged item list goes to closedReturnItems, and
 * the total record count goes to uiState as a Loaded state. On subscribe, uiState first switches
 * to Loading with the caller's message. Each subscription is added to the base class's
 * compositeDisposable.
 */
package com.midarix.blibli.mta.returns.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.returns.model.ClosedReturnLoadMoreUiModel
import com.midarix.blibli.mta.returns.model.ClosedReturnModel
import extension.withLoading
import interactor.GetClosedReturnsUseCaseImpl
import interactor.SurveyTrackerImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import preference.DateRangeStore
import storage.DateRangeStoreImpl
import uistate.ClosedReturnUiState
import usecase.GetClosedReturnsUseCase
import usecase.SurveyTracker

class ClosedReturnSurveyBottomSheetViewModel(
    dateRangeStore: DateRangeStoreImpl,
    dataSources: GetClosedReturnsUseCaseImpl,
    surveyTracker: SurveyTrackerImpl
) : BaseViewModel() {

    /**
     * The constructor takes the concrete implementations, but these fields expose them only
     * through their interfaces.
     */
    val dateRangeStore: DateRangeStore = dateRangeStore
    val dataSources: GetClosedReturnsUseCase = dataSources
    val surveyTracker: SurveyTracker = surveyTracker

    val closedReturnItems = MutableLiveData<List<ClosedReturnLoadMoreUiModel>>()
    val isLoading = MutableLiveData<Boolean>()
    /**
     * Each successful page is passed to update on this same instance. closedReturnItems then
     * receives the instance's whole closedReturnLoadMoreUiModels list, not just that page.
     */
    val closedReturnModel = ClosedReturnModel()

    /**
     * Starts as Loading with no message, so collectors see a loading state before the first
     * loadClosedReturnPage call.
     */
    private val uiStateFlow: MutableStateFlow<ClosedReturnUiState> =
        MutableStateFlow(ClosedReturnUiState.Loading())

    val uiState: StateFlow<ClosedReturnUiState> = uiStateFlow.asStateFlow()

    override fun getViewModelTag(): String =
        "com.midarix.blibli.mta.returns.viewmodel.ClosedReturnSurveyBottomSheetViewModel"

    fun loadClosedReturnPage(page: Int, loadingMessage: String) {
        dataSources.invoke(page)
            .withLoading(this, LoadingType.DIALOG)
            .doOnSubscribe {
                val state = ClosedReturnUiState.Loading(loadingMessage)
                // emit is a suspend call and this Rx callback is not a coroutine, so the state is
                // emitted from a coroutine launched in viewModelScope.
                viewModelScope.launch { uiStateFlow.emit(state) }
            }
            .subscribe(
                { newClosedReturnModel ->
                    closedReturnModel.update(newClosedReturnModel)
                    // Assigning value directly means this callback must run on the main thread.
                    closedReturnItems.value = closedReturnModel.closedReturnLoadMoreUiModels
                    val state = ClosedReturnUiState.Loaded(closedReturnModel.totalRecords)
                    viewModelScope.launch { uiStateFlow.emit(state) }
                },
                { throwable ->
                    handleError(throwable)
                }
            )
            .let {
                // Keeping the subscription in compositeDisposable lets it be disposed together
                // with the base class's other subscriptions.
                compositeDisposable.add(it)
            }
    }
}
