/*
 * When trackOpenScreen is set, logs an open-filter tracker event, requests the logistic filter
 * list for the selected tab's status codes, then syncs the selected and pending date ranges.
 * Otherwise it only clears the loading flag. The response goes to ExternalLogisticFilterCallback,
 * and the subscription is passed to the view model through addDisposable.
 */
package app.compose5

import androidx.compose.runtime.MutableState
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalLogisticFilterRequest
import date.DateRange2
import model.OrderStatusFilter
import app.order.filter.OrderTrackerEvent
import util.withLoading
import order.detail.ExternalLogisticFilterCallback
import order.detail.OrderViewModel

class LogisticFilterLoader(private val trackOpenScreen: Boolean, private val viewModel: OrderViewModel, private val selectingRange : Boolean , private val rangeStartSelected: Boolean, private val dayIndex: Int, private val selectedRangeState: MutableState<DateRange2?>, private val pendingRangeState: MutableState<DateRange2?>, private val loadingState: MutableState<Boolean>) {
    suspend fun load() {
        if (trackOpenScreen) {
            viewModel.trackerEvent.value = OrderTrackerEvent("TRACK_OPEN_SCREEN_FILTER")
            // A null selected tab falls back to AnyCodeFilter, so the request always carries a
            // code list.
            val tabFilter = viewModel.selectedTab.value ?: OrderStatusFilter.AnyCodeFilter
            val request = OrderExternalLogisticFilterRequest(
                orderStatusPraxisList = tabFilter.codes,
                channelIds = listOf("B2C_RETAIL"),
            )
            val callback = ExternalLogisticFilterCallback(viewModel)
            viewModel.addDisposable(
                viewModel.repository.service.getPraxisList1(request)
                    .withLoading(viewModel, showMode = ErrorDisplayMode.DIALOG)
                    .subscribeWith(callback)
            )
            // If a range is being selected and no start is picked yet, both states are seeded from
            // pageIndex at dayIndex, with a null start and end when that entry is null. In every
            // other case the pending range is copied over the selected one.
            if (selectingRange && !rangeStartSelected) {
                selectedRangeState.value = DateRange2(viewModel.pageIndex[dayIndex]?.start, viewModel.pageIndex[dayIndex]?.end)
                pendingRangeState.value = selectedRangeState.value
            } else {
                selectedRangeState.value = pendingRangeState.value
            }
        } else {
            loadingState.value= false
        }
    }
}
