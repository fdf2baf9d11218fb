/*
 * Keeps the list view model's filter in step with the search view model's filter. invokeSuspend
 * compares seven fields of the two models. When at least one field differs and canApplyFilter
 * allows it, it copies the search filter across, sets hasMorePages and calls
 * onFilterChanged(true). Each invoke runs this once on a fresh copy, without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.list.ui

import app.order.search.OrderSearchViewModel
import com.midarix.blibli.mta.shared.order.model.ui.OrderFilterModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import order.list.viewmodel.InstantPickupListViewModel

class OrderFilterSyncCoroutine
    (
    val viewModel: OrderSearchViewModel,
    val fragment: InstantPickupListViewModel,
    val onFilterChanged: Function1<Boolean, *>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return OrderFilterSyncCoroutine(viewModel, fragment, onFilterChanged, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val coroutine = create(scope, continuation) as OrderFilterSyncCoroutine
        coroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val childOrderFilterModel: OrderFilterModel = fragment.orderFilterModel
        val searchViewModel = viewModel
        // Each != uses equals and is null-safe, so two nulls, or equal contents, count as
        // unchanged. A pair of models that differ only in sortMethod still triggers the update
        // through the last comparison. getOrderFilterModel is called again for every field.
        if (childOrderFilterModel.pickupPointCodes != searchViewModel.getOrderFilterModel().pickupPointCodes
            || childOrderFilterModel.searchKeyword != searchViewModel.getOrderFilterModel().searchKeyword
            || childOrderFilterModel.startDate != searchViewModel.getOrderFilterModel().startDate
            || childOrderFilterModel.endDate != searchViewModel.getOrderFilterModel().endDate
            || childOrderFilterModel.preOrder != searchViewModel.getOrderFilterModel().preOrder
            || childOrderFilterModel.isRouteToHistory != searchViewModel.getOrderFilterModel().isRouteToHistory
            || childOrderFilterModel.sortMethod != searchViewModel.getOrderFilterModel().sortMethod) {
            // When canApplyFilter is false, a differing filter is left as it is; the next run
            // compares again.
            if (searchViewModel.canApplyFilter()) {
                val model = searchViewModel.getOrderFilterModel()
                // The page flag and the filter are set before the callback, so onFilterChanged
                // sees both.
                fragment.hasMorePages = true
                fragment.orderFilterModel = model
                onFilterChanged(true)
            }
        }
        return Unit
    }
}
