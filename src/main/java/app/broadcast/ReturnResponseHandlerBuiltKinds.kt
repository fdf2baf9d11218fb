package app.broadcast

// The kinds of app.broadcast.ReturnResponseHandler that live code builds, copied unchanged from ReturnResponseHandler.kt,
// which stays out whole: 4, 5, 6, 7, 10, 11, 12 and the else branch (16), all built by the returns list view model
// (directreturn.viewmodel.ReturnListViewModel, as ReturnListCallback). Its other kinds are built by nothing live. Only
// this comment and the imports differ.

import androidx.lifecycle.viewModelScope
import app.core.LanguageRepository
import app.coroutines.scope.CoroutineLauncher
import performance.markTrace
import app.measure.event.AnalyticsPlatform
import app.prefs.SellerPreferences
import app.state.ErrorState
import app.state.SurveyTickerShown
import app.util4.DateFormatUtils
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestListResponse
import com.midarix.blibli.mta.lib.model.response.PyeongyangRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnSellerResponse
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.returns.model.ReturnSellerUiModel
import directreturn.viewmodel.EmitAddressContinuation
import directreturn.viewmodel.EmitFalseContinuation
import directreturn.viewmodel.EmitReturnSellerContinuation
import directreturn.viewmodel.EmitReturnsContinuation
import directreturn.viewmodel.ReturnListViewModel
import directreturn.viewmodel.ReturnSellerErrorContinuation
import java.util.Calendar
import java.util.Locale
import retrofit2.Response

class ReturnResponseHandler(
    val viewModel: ReturnListViewModel,
    val branch: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch is a single callback bound to the view model. Branches that only dispatch return
     * Unit; branch 12 returns a state object instead.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {

            4 -> {
                val throwable = p1 as Throwable
                viewModel.logger.error(throwable.message, throwable)
                viewModel.handleError(throwable)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, EmitFalseContinuation(viewModel, null), 3)
                return Unit
            }

            5 -> {
                p1 as Boolean
                viewModel.filterInput.setValue(p1)
                return Unit
            }

            6 -> {
                val cause = p1 as Throwable
                viewModel.handleError(cause)
                return Unit
            }

            7 -> {
                val callback = (p1 as Response<*>)
                    .body() as PyeongyangRestListResponse<*>?
                val account = callback?.data
                    ?: emptyList<Any>()
                // Once hasLoaded is set, later responses are dropped rather than emitted. A null
                // body is treated as an empty list.
                if (!viewModel.hasLoaded) {
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, EmitReturnsContinuation(account, viewModel, null), 3)
                }
                return Unit
            }

            10 -> {
                val shouldShow = (p1 as Response<*>)
                    .body() as PyeongyangRestSingleResponse<*>?
                val data = shouldShow?.data
                // As in branch 8, only an "OK" status with non-null data builds the seller model.
                if (shouldShow?.status == "OK" && data != null) {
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
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, EmitReturnSellerContinuation(viewModel, model, null), 3)
                    return Unit
                }
                val message = shouldShow?.errors?.system?.get(0)
                val code = shouldShow?.code.toString()
                throw ApiErrorException(message, code)
            }

            11 -> {
                val cause = p1 as Throwable
                viewModel.handleError(cause)
                // The error is handled first, then a coroutine emits the seller-error state.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ReturnSellerErrorContinuation(viewModel, null), 3)
                return Unit
            }

            12 -> {
                return if (p1 as Boolean) {
                    val source = viewModel.monthLabelSource
                    val preferences = source.preferences as SellerPreferences
                    // A stored value of 0 means none is set, so the current time is used instead.
                    val millis = if (preferences.referenceTimeMillis == 0L) System.currentTimeMillis()
                    else preferences.referenceTimeMillis
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = millis
                    // Field 2 is Calendar.MONTH, so this steps back one month. For example, 15
                    // March becomes 15 February, and January rolls back to December of the
                    // previous year.
                    calendar.add(2, -1)
                    val input = calendar.timeInMillis
                    val language = (source.languageRepository as LanguageRepository).getSelectedLanguage()
                    // The month name is formatted in the repository's current language, not the
                    // device default.
                    val month = DateFormatUtils.formatMillis(input, "MMMM", Locale(language))
                    SurveyTickerShown(month)
                } else {
                    ErrorState.INSTANCE
                }
            }

            else -> {
                val address = p1 as Address
                val session = viewModel.pageLoadSession
                session.logger.log("onSuccessFetchReturnAddress")
                // The API measure is marked before the ALL and INT measures are finished, and all
                // of this happens before the address is emitted.
                session.performance.markTrace(category = AnalyticsPlatform.API, pageName = session.pageName)
                val monitor = session.performance
                monitor.stopTrace(session.pageName, AnalyticsPlatform.ALL, null)
                monitor.stopTrace(session.pageName, AnalyticsPlatform.INT, null)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, EmitAddressContinuation(viewModel, address, null), 3)
                return Unit
            }
        }
    }
}
