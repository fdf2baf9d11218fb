/*
 * Turns the returns list's call results and errors into view model updates; each instance is a
 * one-argument function whose fixed branch decides how its argument is read. Error branches 4, 6
 * and 11 hand the throwable to handleError, and 4 and 11 then launch a continuation on the view
 * model's scope. Success branches unwrap a Retrofit Response body or a plain value, then launch an
 * emitting continuation or set a value directly. Branch 12 is the only one that returns a state
 * instead of Unit, and branch 10 can throw.
 */
package app.broadcast

// The kinds of app.broadcast.ReturnResponseHandler that live code builds, copied unchanged from ReturnResponseHandler.kt,
// which stays out whole: 4, 5, 6, 7, 10, 11, 12 and the else branch (16), all built by the returns list view model
// (directreturn.viewmodel.ReturnListViewModel, as ReturnListCallback). Its other kinds are built by nothing live. Only
// this comment, the imports and kind 12 differ: kind 12's month computation read a SellerPreferences declared nowhere and
// now calls its twin, RemoteConfigStore.getPreviousMonthName (same steps on the return config's ticker end time).

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.EmptyCoroutineContext
import performance.markTrace
import app.measure.event.AnalyticsPlatform
import app.state.ErrorState
import app.state.SurveyTickerShown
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
import retrofit2.Response

/**
 * viewModel is the receiver every branch reads or updates; branch is fixed at construction and
 * picks the case in invoke.
 */
class ReturnResponseHandler(
    val viewModel: ReturnListViewModel,
    val branch: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 is cast to the type the chosen branch expects, so an argument of another type fails with
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (branch) {

            4 -> {
                val throwable = p1 as Throwable
                viewModel.logger.error(throwable.message, throwable)
                viewModel.handleError(throwable)
                // The throwable is logged and handled first, then EmitFalseContinuation is
                // launched on viewModelScope, so it is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, EmitFalseContinuation(viewModel, null))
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
                // A null body or null data becomes an empty list, so the continuation gets an
                // empty list instead of a null.
                val callback = (p1 as Response<*>)
                    .body() as PyeongyangRestListResponse<*>?
                val account = callback?.data
                    ?: emptyList<Any>()
                // Returns are emitted only while hasLoaded is false; once it is true, this branch
                // drops the response.
                if (!viewModel.hasLoaded) {
                    viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, EmitReturnsContinuation(account, viewModel, null))
                }
                return Unit
            }

            10 -> {
                val shouldShow = (p1 as Response<*>)
                    .body() as PyeongyangRestSingleResponse<*>?
                val data = shouldShow?.data
                // Success needs both a status of exactly "OK" and non-null data; data is then cast
                // to ReturnSellerResponse and its five fields are passed in the same order to
                // ReturnSellerUiModel.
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
                    viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, EmitReturnSellerContinuation(viewModel, model, null))
                    return Unit
                }
                // Any other response throws ApiErrorException. With a null body the message is
                // null and the code is the string "null", since toString on a null value gives
                // "null"; an empty system error list makes get(0) throw instead.
                val message = shouldShow?.errors?.system?.get(0)
                val code = shouldShow?.code.toString()
                throw ApiErrorException(message, code)
            }

            11 -> {
                val cause = p1 as Throwable
                viewModel.handleError(cause)
                viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, ReturnSellerErrorContinuation(viewModel, null))
                return Unit
            }

            12 -> {
                // true maps to SurveyTickerShown carrying the month label and false to
                // ErrorState.INSTANCE; the value is returned rather than emitted.
                return if (p1 as Boolean) {
                    // The month before the survey ticker's end time (now when none is saved), in the
                    // selected language: the return config's getPreviousMonthName.
                    val month = viewModel.monthLabelSource.getPreviousMonthName()
                    SurveyTickerShown(month)
                } else {
                    ErrorState.INSTANCE
                }
            }

            else -> {
                // Every branch not listed above, 16 included, lands here. It treats p1 as the
                // fetched address, marks the API trace and stops the ALL and INT traces for the
                // page, then launches the address emit.
                val address = p1 as Address
                val session = viewModel.pageLoadSession
                session.logger.log("onSuccessFetchReturnAddress")
                session.performance.markTrace(category = AnalyticsPlatform.API, pageName = session.pageName)
                val monitor = session.performance
                monitor.stopTrace(session.pageName, AnalyticsPlatform.ALL, null)
                monitor.stopTrace(session.pageName, AnalyticsPlatform.INT, null)
                viewModel.viewModelScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, EmitAddressContinuation(viewModel, address, null))
                return Unit
            }
        }
    }
}
