/*
 * Backs a bottom sheet that pages through closed returns and looks up a survey link. Each page
 * from the repository is folded into one ClosedReturnModel, whose list goes to surveyLinkLiveData
 * and whose total count is emitted on resultsState. That same flow also carries LoadingState
 * markers, so observers see both loading and totals on one stream. The survey link is read from
 * the remote config's data source, and loadingLiveData reports whether it is non-blank.
 */
package directreturn.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.config2.ReturnConfig
import app.product.catalog.ReturnSurveyRepository
import app.remoteconfig2.RemoteConfigStore
import app.shimmer2.LoadingState
import app.shimmer2.ShownTotalRecords
import app.util4.withLoading
import app.util4.withRetry
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.returns.model.ClosedReturnModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ClosedReturnSurveyBottomSheetViewModel(
  private val deps: RemoteConfigStore,
  private val repository: ReturnSurveyRepository,
  private val surveyRepository: ReturnSurveyRepository
) :
  BaseViewModel() {

  val surveyLinkLiveData = MutableLiveData<Any>()
  val loadingLiveData = MutableLiveData<Boolean>()
  /**
   * Shared across pages: each response is merged in by update, and refresh resets it before
   * reloading.
   */
  val closedReturnModel = ClosedReturnModel()

  // Result State
  private val resultsFlow = MutableStateFlow<Any>(LoadingState())
  val resultsState = resultsFlow.asStateFlow()

  override val logTag: String get() = "com.midarix.blibli.mta.returns.viewmodel.ClosedReturnSurveyBottomSheetViewModel"

  /**
   * tag is emitted as a LoadingState when the request is subscribed. On failure only showError
   * runs, so resultsState stays on that LoadingState.
   */
  fun loadClosedReturns(page: Int, tag: String) {
    repository.loadClosedReturns(page)
      .withLoading(this, ErrorDisplayMode.DIALOG)
      .doOnSubscribe { setLoadingType(tag) }
      .subscribe({
        closedReturnModel.update(it)
        surveyLinkLiveData.value = closedReturnModel.closedReturnLoadMoreUiModels
        val results = ShownTotalRecords(closedReturnModel.totalRecords)
        viewModelScope.launch {
          resultsFlow.emit(results)
        }
      }, {
        showError(it)
      }).also { addDisposable(it) }
  }

  /** Shows the loading indicator tag names (ActionLambda kind 14's work): a LoadingState of that type in the results. */
  fun setLoadingType(tag: String) {
    viewModelScope.launch { resultsFlow.emit(LoadingState(tag)) }
  }

  fun getSurveyLinkLiveData(): LiveData<Any> {
    return surveyLinkLiveData
  }

  fun refresh() {
    closedReturnModel.reset()
    // Loads whatever page reset() leaves as current, with the shimmer placeholder.
    loadClosedReturns(closedReturnModel.currentPage, "shimmerLoading")
  }

  fun getLoadingLiveData(): LiveData<Boolean> {
    return loadingLiveData
  }


  fun getSurveyLinkUrl(): String {
    // Throws ClassCastException if the data source is not a ReturnConfig.
    return (deps.dataSource as ReturnConfig).surveyLink
  }

  fun getCredential(): String {
    return deps.getPreviousMonthName()
  }

  fun loadSurveyLink() {
    loadingLiveData.value =
      (deps.dataSource as ReturnConfig).surveyLink.isNotBlank()

    // When a non-blank link is already stored, no request is made. Otherwise the flag stays false
    // while the request runs.
    if (loadingLiveData.value == true) return

    surveyRepository.returnSurveyLink()
      .withRetry(this)
      .subscribe({
        // The response value is unused; the link is re-read from the config, so the flag turns
        // true only if the config holds a non-blank link by the time the call succeeds.
        loadingLiveData.value =
          (deps.dataSource as ReturnConfig).surveyLink.isNotBlank()
      }, {
        showError(it)
      })
      .also { addDisposable(it) }
  }
}
