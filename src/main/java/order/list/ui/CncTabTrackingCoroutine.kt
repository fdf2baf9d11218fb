/*
 * Acts only when the tab given by tabIndex is the tab currently selected in the search view model.
 * It sends an openScreen tracker event that names that tab. It then copies the search view model's
 * filter into the list view model, marks that view model as having more pages and calls
 * onTabSelected(true). As in the other coroutine lambdas here, invoke creates a copy and runs its
 * body once, without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.list.ui

import app.order.search.OrderSearchViewModel
import app.util4.NotificationHelper
import com.midarix.blibli.mta.lib.model.TrackerModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import order.list.viewmodel.InstantPickupListViewModel

class CncTabTrackingCoroutine
    (
    val tabIndex: Int,
    val viewModel: OrderSearchViewModel,
    val fragment: InstantPickupListViewModel,
    val onTabSelected: Function1<Boolean, *>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CncTabTrackingCoroutine(tabIndex, viewModel, fragment, onTabSelected, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val coroutine = create(scope, continuation) as CncTabTrackingCoroutine
        coroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val searchViewModel = viewModel
        val selectedTab = searchViewModel.initialTab
        val currentTab = selectedTab.intValue
        // For any other selected tab nothing is tracked or changed, so only the instance for the
        // matching tab acts.
        if (tabIndex == currentTab) {
            val tab = selectedTab.intValue
            // Maps the tab index to a readable name: for example, 2 gives "Ready to collect",
            // while 0 and any value outside 1..4 give "All".
            val tabName = when (tab) {
                1 -> "Waiting for confirmation"
                2 -> "Ready to collect"
                3 -> "Completed"
                4 -> "Cancelled"
                else -> "All"
            }
            val orderNumber = searchViewModel.orderNumber
            val partnersUserId = searchViewModel.partnersUserId
            // The event name, page name, tab name and event code are fixed here; most of the other
            // fields are null.
            val model = TrackerModel("openScreen", orderNumber, partnersUserId, "CNC Order List Page", null, null, null, null,
                null, null, tabName, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, "SAN1002-0005", -1040, 0, null)
            NotificationHelper.sendTrackerModel(searchViewModel.context, model)
            val listViewModel = fragment
            val filterModel = searchViewModel.getOrderFilterModel()
            // Both fields are set before onTabSelected runs, so the callback sees the new filter
            // and the reset page flag.
            listViewModel.hasMorePages = true
            listViewModel.orderFilterModel = filterModel
            onTabSelected(true)
        }
        return Unit
    }
}
