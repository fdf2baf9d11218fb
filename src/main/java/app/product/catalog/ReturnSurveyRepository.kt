package app.product.catalog

import app.mta.callbacks.MultiCallback as RepositoryCallback
import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder as DelegateWrapper
import io.reactivex.Observable
import app.product.ui.DispatchLambda
import com.midarix.blibli.mta.lib.model.request.returns.ReturnFilterRequest
import com.midarix.blibli.mta.returns.model.ClosedReturnModel
import app.remoteconfig2.RemoteConfigStore as SchedulerProvider
import api.ReturnApi as ReturnService

/**
 * Fetches the return survey link. On error it emits a default response instead of failing.
 */
class ReturnSurveyRepository(
    val scheduler: SchedulerProvider,
    val delegate: DelegateWrapper,
) {
    /**
     * Secondary constructor that takes the same two dependencies in reverse order.
     */
    constructor(delegate: DelegateWrapper, scheduler: SchedulerProvider) : this(scheduler, delegate)

    fun returnSurveyLink(): Observable<*> {
        // The delegate value must be a ReturnService. Any error in the chain is turned into an
        // empty ExternalReturnSurveyLinkResponse by ResponseMapper kind 23.
        return (delegate.value as ReturnService)
            .getSurveyLink("1.0")
            .map(RxFunctionAdapter(23, ResponseMapper(22)))
            .doOnNext(RxFunctionAdapter(24, RepositoryCallback(this, 11)))
            .onErrorReturn(RxFunctionAdapter(25, ResponseMapper(23)))
    }

    /**
     * One page (ten) of the seller's closed returns: state "FINISHED", closed within the config's date range (as the returns
     * package's twin view model asks them), as the closed-return model DispatchLambda kind 3 builds from the response, with
     * the page number carried in (the directreturn closed-return survey sheet's loadClosedReturns).
     */
    fun loadClosedReturns(page: Int): Observable<ClosedReturnModel> {
        val dateRange = scheduler.getDateRange()
        val request = ReturnFilterRequest(
            closedDateFrom = dateRange.dateStart,
            closedDateTo = dateRange.dateEnd,
            state = "FINISHED"
        )
        return delegate.value.filterReturns(request, page, 10)
            .map { response -> DispatchLambda(null, page, 3).invoke(response.body()) as ClosedReturnModel }
    }
}
