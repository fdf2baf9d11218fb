/*
 * Drives the return list screen: lifecycle hooks from BaseStateViewModel start Rx requests, and
 * ReturnListCallback branches handle their results. Those branches update the view model's flows,
 * channels and LiveData for the UI to collect. Addresses load on start, and the survey ticker
 * state travels from setLoading through loadingLiveData into pageLiveData. onEmptyState and
 * onErrorState refresh the solution and status lists from remote config, and each Rx subscription
 * is handed to addDisposable.
 */
package returns.viewmodel

import analytics.AppTutorialStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.ReturnApi
import app.category.CategoryRepository
import app.config2.ReturnConfig
import app.core.LanguageRepository
import app.core.RepoClassNameSupplier
import app.core.ReturnConfigItemListTypeToken
import app.remoteconfig2.RemoteConfigStore
import app.returns.ReturnConfigDefaults
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnConfigPayloadItem as ApiConst
import app.state.UiState
import app.state.IdleState
import app.util.wrapper.TaggedWrapper
import app.util4.async
import app.util4.withRetry
import com.midarix.blibli.mta.base.root.core.base.BaseStateViewModel
import com.midarix.blibli.mta.lib.model.request.returns.ReturnFilterRequest
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterModel
import com.midarix.blibli.mta.shared.webview.view.impl.DelegateWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class ReturnListViewModel(
    val prefs: RemoteConfigStore,
    val settings: AppTutorialStore,
    val repository: RepoClassNameSupplier,
    val dataSource: LanguageRepository,
    val dependencies: CategoryRepository,
    val connectivity: DelegateWrapper,
    val apiService: TaggedWrapper
) : BaseStateViewModel() {

  /**
   * Set to true by markFinished; nothing in this class resets it.
   */
  var hasFinished: Boolean = false

  val searchQueryState = MutableStateFlow("")

  val searchQueryFlow = searchQueryState.asStateFlow()

  val loadingLiveData = MutableLiveData<Boolean>()

  /**
   * Rendezvous channel: send suspends until a filterFlow collector receives, and each value
   * reaches only one collector.
   */
  val filterChannel = Channel<Boolean>()

  val filterFlow = filterChannel.receiveAsFlow()

  /**
   * Same rendezvous behaviour as filterChannel; tutorialCheck feeds it.
   */
  val tutorialChannel = Channel<Boolean>()

  val tutorialFlow = tutorialChannel.receiveAsFlow()

  /**
   * Has no replay or buffer, so values emitted while nothing collects are dropped.
   */
  val emptyStateFlow = MutableSharedFlow<Boolean>()

  val emptyStateStream = emptyStateFlow.asSharedFlow()

  val addressEvents = MutableStateFlow<UiState>(IdleState.INSTANCE)

  val addressEventsFlow = addressEvents.asStateFlow()

  // Falls back to an empty LiveData when the mapping cannot be created.
  val pageLiveData: LiveData<Any> = ReturnListCallback(this, 5).let { transform ->
    try {
      // Each new loadingLiveData value passes through callback branch 5; for example, true becomes
      // SurveyTickerShown.
      loadingLiveData.map { transform(it) }
    } catch (e: Exception) {
      MutableLiveData()
    }
  }

  val partnersState = MutableStateFlow(ReturnConfigDefaults.defaultStatuses())

  val partnersFlow = partnersState.asStateFlow()

  val solutionsState = MutableStateFlow(ReturnConfigDefaults.defaultSolutions())

  val solutionsFlow = solutionsState.asStateFlow()

  val filterState = MutableStateFlow(ReturnFilterModel())

  val filterStateFlow = filterState.asStateFlow()

  override val logTag: String get() = "com.midarix.blibli.mta.returns.viewmodel.ReturnListViewModel"

  override fun onLoadStarted() {
    val onAddress = ReturnListCallback(this, 3)
    val onAddressError = ReturnListCallback(this, 4)
    // Success goes to branch 3 (AddressShown) and failure to branch 4 (log, showError,
    // EmptyState).
    val disposable = connectivity.fetchAddresses().withRetry(this)
        .subscribe(
            { onAddress(it) },
            { onAddressError(it) }
        )
    addDisposable(disposable)
  }

  override fun onLoadFinished() {}

  override fun onRetry() {
    val presenter = ProductPresenter(this)
    val request = ReturnFilterRequest()
    // Requests returns with a default ReturnFilterRequest and arguments 0 and 10, and delivers the
    // results to ProductPresenter.
    val disposable = (apiService.api as ReturnApi).filterReturns(request, 0, 10)
        .withRetry(this)
        .subscribeWith(presenter)
    addDisposable(disposable)
  }

  override fun setLoading(isLogin: Boolean) {
    // The remote path runs when the user is logging in or the survey is eligible; otherwise the
    // stored survey state is read.
    val observable = if (isLogin || dependencies.remoteConfigStore.isSurveyEligible()) {
      val dateRange = dependencies.remoteConfigStore.getDateRange()
      val request = ReturnFilterRequest(
          state = "FINISHED",
          closedDateFrom = dateRange.dateStart,
          closedDateTo = dateRange.dateEnd
      )
      // Fetches FINISHED returns closed within the configured date range, then maps the response
      // through three steps to the value that zip passes on as isShown.
      val apiObservable = (dependencies.apiService.api as ReturnApi)
          .filterReturns(request, 0, 10)
          .map { it.ordersToReturns() }
          .map { it.totalOrders() }
          .map { it.applyReturnSurveyState(isLogin, dependencies, dateRange) }
      val link = dependencies.surveyLinkSource.loadSurveyLink()
      // zip waits for both sources and keeps only the API result, so no value arrives unless the
      // survey link also emits.
      io.reactivex.Observable.zip(apiObservable, link) { isShown, _ -> isShown }
    } else {
      io.reactivex.Observable.fromCallable { dependencies.readSurveyState() }
    }
    // The Boolean reaches loadingLiveData through branch 6, and errors reach showError through
    // branch 1.
    val onLoaded = ReturnListCallback(this, 6)
    val onFailed = ReturnListCallback(this, 1)
    val disposable = observable
        .withRetry(this)
        .subscribe(
            { onLoaded(it) },
            { onFailed(it) }
        )
    addDisposable(disposable)
  }

  override fun onEmptyState() {
    viewModelScope.async {
      val solutions = try {
        val data = prefs.dataSource as ReturnConfig
        // A null parse result falls back to an empty list.
        prefs.gson.fromJson<List<ApiConst>>(data.returnSolutions, ReturnConfigItemListTypeToken().type)
            ?: emptyList()
      } catch (e: Exception) {
        ((prefs.lazyLogger as Lazy<*>).value as app.logging3.Logger2).error("failed to parse saved return solutions, use default value", e)
        emptyList()
      }
      // An empty list, whether parsed or produced by a failed cast or parse, is replaced by the
      // default solutions.
      solutionsState.emit(solutions.ifEmpty { ReturnConfigDefaults.defaultSolutions() })
    }
  }

  override fun onErrorState() {
    viewModelScope.async {
      // Whatever list prefs returns replaces the default statuses in partnersState.
      val list = prefs.getReturnStatusList()
      partnersState.emit(list)
    }
  }
}
