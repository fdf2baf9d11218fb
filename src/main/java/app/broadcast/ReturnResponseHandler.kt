/*
 * Dispatches callbacks for a ReturnListViewModel, with the fixed branch choosing how the single
 * argument is handled. Filter models, addresses and parsed API results are passed to continuation
 * objects launched in viewModelScope, and throwables go to handleError, the logger or both. Branch
 * 2 starts the save-return-mode request and wires its success and failure to new instances of this
 * class with branches 3 and 13, which then act as that request's subscribers. Branches 8 and 10
 * throw ApiErrorException when a response is not OK, and branch 12 returns a state object instead
 * of Unit.
 */
package app.broadcast

import androidx.lifecycle.viewModelScope
import app.core.LanguageRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.EmptyCoroutineContext
import app.logging3.Logger2
import app.measure.PerformanceMonitorExtensions
import app.measure.event.AnalyticsPlatform
import app.prefs.SellerPreferences
import api.ReturnApi
import app.state.ErrorState
import app.state.SurveyTickerShown
import app.util4.AppUtils2
import app.util4.DateFormatUtils
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.directreturn.model.ReturnStatusCounterUiModel
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.request.returns.SaveReturnModeRequest
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestListResponse
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnSellerResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnStatusCounterResponse
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.returns.model.ReturnSellerUiModel
import directreturn.viewmodel.ConsumerAdapter
import directreturn.viewmodel.EmitAddressContinuation
import directreturn.viewmodel.EmitEmptyContinuation
import directreturn.viewmodel.EmitFalseContinuation
import directreturn.viewmodel.EmitReturnSellerContinuation
import directreturn.viewmodel.EmitReturnsContinuation
import directreturn.viewmodel.EmitStatusCountersContinuation
import directreturn.viewmodel.IndexedConsumer
import directreturn.viewmodel.ReturnListViewModel
import directreturn.viewmodel.ReturnSellerErrorContinuation
import directreturn.viewmodel.SaveModeFailedContinuation
import directreturn.viewmodel.SaveModeResultContinuation
import directreturn.viewmodel.SetFilterModel
import java.util.Calendar
import java.util.Locale
import retrofit2.Response

class ReturnResponseHandler(
    val viewModel: ReturnListViewModel,
    val branch: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val filterModel = p1 as ReturnFilterModelV2
                AppUtils2.async(viewModel.viewModelScope, null, null, null, SetFilterModel(viewModel, filterModel, null), 15)
                return Unit
            }

            1 -> {
                val address = p1 as Address
                viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, EmitAddressContinuation(viewModel, address, null))
                return Unit
            }

            2 -> {
                val message = p1 as String
                val saveReturnModeRequest = SaveReturnModeRequest(message)
                // The delegate's api must be a ReturnApi or the cast throws; applyErrorHandling
                // receives the view model and ErrorDisplayMode.DIALOG.
                val someObservable = AppUtils2.applyErrorHandling(
                    (viewModel.returnModeDelegate.api as ReturnApi).saveReturnMode(saveReturnModeRequest),
                    viewModel,
                    ErrorDisplayMode.DIALOG
                )
                val disposable = someObservable.subscribe(
                    IndexedConsumer(29, ReturnResponseHandler(viewModel, 3)),
                    ConsumerAdapter(ReturnResponseHandler(viewModel, 13), 3)
                )
                viewModel.addDisposable(disposable)
                return Unit
            }

            3 -> {
                // The raw Response is passed on whole, without a status check here.
                val response3 = p1 as Response<*>
                viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, SaveModeResultContinuation(response3, viewModel, null))
                return Unit
            }

            4 -> {
                val throwable = p1 as Throwable
                // The throwable is logged, then handed to handleError, then EmitFalseContinuation
                // is launched.
                viewModel.logger.error(throwable.message, throwable)
                viewModel.handleError(throwable)
                viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, EmitFalseContinuation(viewModel, null))
                return Unit
            }

            5 -> {
                p1 as Boolean
                // The Boolean is stored in filterInput directly, without launching a coroutine.
                viewModel.filterInput.setValue(p1)
                return Unit
            }

            6 -> {
                val cause = p1 as Throwable
                viewModel.handleError(cause)
                return Unit
            }

            7 -> {
                // A missing body or null data becomes an empty list. The continuation is launched
                // only while hasLoaded is false, so a response that arrives after loading is
                // dropped.
                val callback = (p1 as Response<*>)
                    .body() as PyeongyangRestListResponse<*>?
                val account = callback?.data
                    ?: emptyList<Any>()
                if (!viewModel.hasLoaded) {
                    viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, EmitReturnsContinuation(account, viewModel, null))
                }
                return Unit
            }

            8 -> {
                val response2 = (p1 as Response<*>)
                    .body() as PyeongyangRestListResponse<*>?
                val data = response2?.data
                // Counters are emitted only when status is "OK" and data is non-null. A null
                // status becomes "" and a null total becomes 0 through orZero, so a counter with
                // both null maps to ("", 0).
                if (response2?.status == "OK" && data != null) {
                    @Suppress("UNCHECKED_CAST")
                    val list = (data as Iterable<ReturnStatusCounterResponse>).map {
                        ReturnStatusCounterUiModel(it.status ?: "", AppUtils2.orZero(it.total))
                    }
                    AppUtils2.async(viewModel.viewModelScope, null, null, null, EmitStatusCountersContinuation(viewModel, list, null), 15)
                    return Unit
                }
                // Otherwise the first system error and the code as text are thrown. A null body
                // gives message null and code "null", and an empty system list makes get(0) throw
                // first.
                val message = response2?.errors?.system?.get(0)
                val code = response2?.code.toString()
                throw ApiErrorException(message, code)
            }

            9 -> {
                val cause = p1 as Throwable
                viewModel.handleError(cause)
                return Unit
            }

            10 -> {
                val shouldShow = (p1 as Response<*>)
                    .body() as PyeongyangRestSingleResponse<*>?
                val data = shouldShow?.data
                if (shouldShow?.status == "OK" && data != null) {
                    // Data that is not a ReturnSellerResponse throws ClassCastException; the five
                    // fields are copied in the same order.
                    val sellerResponse = data as ReturnSellerResponse
                    val sellerCode = sellerResponse.sellerCode
                    val commissionType = sellerResponse.commissionType
                    val returnOption = sellerResponse.returnOption
                    val returnOptionActiveBy = sellerResponse.returnOptionActiveBy
                    val returnOptionUpdateCounter = sellerResponse.returnOptionUpdateCounter
                    val model = ReturnSellerUiModel(
                        sellerCode,
                        commissionType,
                        returnOption,
                        returnOptionActiveBy,
                        returnOptionUpdateCounter
                    )
                    viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, EmitReturnSellerContinuation(viewModel, model, null))
                    return Unit
                }
                val message = shouldShow?.errors?.system?.get(0)
                val code = shouldShow?.code.toString()
                throw ApiErrorException(message, code)
            }

            11 -> {
                val cause = p1 as Throwable
                viewModel.handleError(cause)
                // Unlike branches 6 and 9, a failure here also launches
                // ReturnSellerErrorContinuation after handleError.
                viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, ReturnSellerErrorContinuation(viewModel, null))
                return Unit
            }

            12 -> {
                return if (p1 as Boolean) {
                    val source = viewModel.monthLabelSource
                    val preferences = source.preferences as SellerPreferences
                    // A stored referenceTimeMillis of 0 falls back to the current time.
                    val millis = if (preferences.referenceTimeMillis == 0L) System.currentTimeMillis()
                    else preferences.referenceTimeMillis
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = millis
                    // Field 2 is Calendar.MONTH, so this steps back one month. From 31 March the
                    // date becomes the end of February, and the label is February's full name in
                    // the current app language.
                    calendar.add(2, -1)
                    val input = calendar.timeInMillis
                    val language = (source.languageRepository as LanguageRepository).currentLanguage()
                    val month = DateFormatUtils.formatInMillis(input, "MMMM", Locale(language))
                    SurveyTickerShown(month)
                } else {
                    ErrorState
                }
            }

            13 -> {
                p1 as Throwable
                // The throwable is only cast. The failure is reported through
                // SaveModeFailedContinuation without logging or handleError.
                viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, SaveModeFailedContinuation(viewModel, null))
                return Unit
            }

            14 -> {
                val e = p1 as Response<*>
                val callback2 = e
                    .body() as GdnRestListResponse<*>?
                val content = callback2?.content
                // A null body or null content counts as empty, so true is emitted in both cases.
                val empty = (content ?: emptyList<Any>()).isEmpty()
                viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, EmitEmptyContinuation(viewModel, empty, null))
                return Unit
            }

            15 -> {
                val cause = p1 as Throwable
                viewModel.logger.error(cause.message, cause)
                // A failed request is treated like an empty result, and true is emitted after
                // logging.
                viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, EmitEmptyContinuation(viewModel, true, null))
                return Unit
            }

            else -> {
                // Every branch value not listed above lands here. Both branch 1 and this fallback
                // emit the address, but only this one logs and closes the page-load measurements.
                val address = p1 as Address
                val session = viewModel.pageLoadSession
                (session.logger.value as Logger2).log("onSuccessFetchReturnAddress")
                // The API measure is marked before the ALL and INT measures are finished, so the
                // page-load timing ends when the return address arrives.
                PerformanceMonitorExtensions.markMeasure(session.performanceMonitor, null, AnalyticsPlatform.API, session.pageName, null, 9)
                val monitor = session.performanceMonitor
                PerformanceMonitorExtensions.finishMeasure(monitor, null, AnalyticsPlatform.ALL, session.pageName, 1)
                PerformanceMonitorExtensions.finishMeasure(monitor, null, AnalyticsPlatform.INT, session.pageName, 1)
                viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, EmitAddressContinuation(viewModel, address, null))
                return Unit
            }
        }
    }
}
