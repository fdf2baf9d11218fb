package returns.viewmodel

import app.category.CategoryRepository
import app.util4.ApiResponses
import com.midarix.blibli.mta.lib.model.DateRange
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import java.util.Calendar
import retrofit2.Response

/*
 * The steps of the return list's survey-ticker check (ReturnListViewModel.setLoading) over the
 * closed returns of the last month: the same steps as the direct-return list's
 * (ResponseMapper kinds 20 and 21, ActionLambda kind 4).
 */

/** The closed-returns response, once it is known to be successful (a failed one throws). */
internal fun <T> Response<T>.ordersToReturns(): Response<T> {
    ApiResponses.checkSuccess(this)
    return this
}

/** The response body; an empty list response when there is none. */
internal fun <T> Response<PartnersRestListResponse<T>>.totalOrders(): PartnersRestListResponse<T> =
    body() ?: PartnersRestListResponse()

/**
 * Whether the survey ticker shows. After a sign-in it shows when the month had closed returns.
 * Otherwise the ticker window is saved (the month after [dateRange], up to its 14th) with whether
 * there were closed returns, and the saved window is read back.
 */
internal fun PartnersRestListResponse<*>.applyReturnSurveyState(
    isLogin: Boolean,
    repository: CategoryRepository,
    dateRange: DateRange,
): Boolean {
    val hasClosedReturns = (metaData?.totalItems ?: 0) > 0
    if (isLogin) return hasClosedReturns
    val start = Calendar.getInstance().apply {
        timeInMillis = dateRange.dateStart
        add(Calendar.MONTH, 1)
    }.timeInMillis
    val end = Calendar.getInstance().apply {
        timeInMillis = dateRange.dateEnd
        add(Calendar.MONTH, 1)
        set(Calendar.DAY_OF_MONTH, 14)
    }.timeInMillis
    repository.remoteConfigStore.saveSurveyState(start, end, hasClosedReturns)
    return repository.readSurveyState()
}
