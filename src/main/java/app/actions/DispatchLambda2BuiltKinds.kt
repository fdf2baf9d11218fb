/*
 * Routes one callback to one of two behaviours by caseId, casting p1, first and second to the
 * types that case expects. Case 6 reports a fragment's page-load phase to its tracker controller.
 * Case 22 merges a fetched page of pickup points into a shared list and updates the view model's
 * paging state. Any other caseId returns Unit without touching its inputs.
 */
package app.actions

// The kinds of app.actions.DispatchLambda2 that live code builds, copied unchanged from DispatchLambda2.kt, which stays
// out whole: 6 (BaseFragmentCallback: the page-load measurement of a fragment) and 22 (FilterPickupPointViewModel: the
// pickup-point paging callback), with the else branch. Its other kinds are built by nothing live. Only this comment and
// the imports differ.

import com.midarix.blibli.mta.base.root.core.base.BaseFragment
import com.midarix.blibli.mta.shared.order.model.ui.FilterPickupPointUiModel
import com.midarix.blibli.mta.shared.order.model.ui.PickupPointUiModel
import announcement.PageLoadTracker as PageLoadPerformanceTrackerControllerImpl
import app.measure.event.PageLoadMeasurementDrop
import app.measure.event.PageLoadMeasurementEnd
import app.measure.event.PageLoadMeasurementStart
import app.measure.event.PageLoadMeasurementState
import app.measure.event.AnalyticsPlatform as PageLoadType
import order.list.viewmodel.FilterPickupPointViewModel
import app.state.EmptyState
import app.order.search.ShownState

// Shared lambda body; caseId selects which behaviour runs on first/second.
class DispatchLambda2(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Every branch returns Unit. The casts throw ClassCastException when the values captured at
     * construction do not match the case.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            6 -> {
                val identifier = p1 as String
                val state = first as PageLoadMeasurementState
                val client = second as BaseFragment
                // The three handled state subclasses map to the controller's start, end and log
                // calls, each tagged with the identifier and the fragment's trackerUniqueId.
                if (state is PageLoadMeasurementStart) {
                    (client.pageLoadPerformanceTrackerController as PageLoadPerformanceTrackerControllerImpl).startPageLoad(
                        identifier,
                        state.performanceManagerType,
                        client.trackerUniqueId,
                    )
                } else if (state is PageLoadMeasurementEnd) {
                    (client.pageLoadPerformanceTrackerController as PageLoadPerformanceTrackerControllerImpl).endPageLoad(
                        state.performanceManagerType,
                        client.firstSuccessLoadInt(),
                        identifier,
                        client.trackerUniqueId,
                    )
                    // The end call reads firstSuccessLoadInt() before the flag is cleared here.
                    // Only an ALL or FAIL type clears the flag, so any other type leaves the next
                    // end call seeing the same value.
                    val stateManager = state.performanceManagerType
                    if (stateManager == PageLoadType.ALL || stateManager == PageLoadType.FAIL) {
                        client.firstSuccessLoad = false
                    }
                } else if (state is PageLoadMeasurementDrop) {
                    (client.pageLoadPerformanceTrackerController as PageLoadPerformanceTrackerControllerImpl).logPageLoad(
                        identifier,
                        state.performanceManagerType,
                        client.trackerUniqueId,
                    )
                } else {
                    // Any other PageLoadMeasurementState subtype throws here instead of being
                    // ignored.
                    throw NoWhenBranchMatchedException()
                }
                Unit
            }

            22 -> {
                val model = p1 as FilterPickupPointUiModel
                val pickupPoints: Collection<PickupPointUiModel> = model.pickupPoints
                // The same list object arrives in first on every call, so pages accumulate: 10
                // points and then 8 more leave 18 entries, and that list instance is what
                // pickupPointsState receives.
                val list = first as ArrayList<PickupPointUiModel>
                list.addAll(pickupPoints)
                val viewModel = second as FilterPickupPointViewModel
                viewModel.totalRecords = model.totalRecords
                viewModel.pickupPointsState.value = list as ArrayList<Any>
                // currentPageIndex advances for every delivered page, including empty ones. After
                // that, an empty page sets loadMoreState to EmptyState and a non-empty page sets
                // ShownState carrying totalRecords, e.g. 25 for a 25-record result whatever the
                // page size.
                viewModel.currentPageIndex++
                if (model.pickupPoints.isEmpty()) {
                    viewModel.loadMoreState.value = EmptyState.INSTANCE
                } else {
                    viewModel.loadMoreState.value = ShownState(model.totalRecords.toLong())
                }
                Unit
            }
            else -> Unit
        }
    }
}
