/*
 * Fetches the virtual number for the current order, only when the search view model's isCncTab
 * flag is true and tabIndex matches the selected tab. AppUtils.withLoading wraps the repository
 * request in dialog loading mode. The result goes to a VirtualNumberCallback bound to the list
 * view model, and the subscription is added to that view model's disposables. isCncTab is then set
 * back to false, so each raising of the flag leads to one request. invoke runs the body once on a
 * fresh copy, without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package order.list.ui

import app.order.search.OrderSearchViewModel
import app.repository.OrderRepository
import app.utils.AppUtils
import com.midarix.blibli.mta.base.root.core.base.LoadingMode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import order.list.viewmodel.InstantPickupListViewModel
import order.list.viewmodel.VirtualNumberCallback

class OrderDetailLoadCoroutine
    (
    val viewModel: OrderSearchViewModel,
    val tabIndex: Int,
    val fragment: InstantPickupListViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return OrderDetailLoadCoroutine(viewModel, tabIndex, fragment, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val coroutine = create(scope, continuation) as OrderDetailLoadCoroutine
        coroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val searchViewModel = viewModel
        val cncTabState = searchViewModel.isCncTab
        if (cncTabState.value) {
            val currentTab = searchViewModel.initialTab.intValue
            // Both conditions must hold; an instance for another tab leaves isCncTab true for the
            // instance of the matching tab.
            if (tabIndex == currentTab) {
                val orderId = searchViewModel.order.orderId
                val orderPackageId = searchViewModel.order.orderPackageId
                val listViewModel = fragment
                val callback = VirtualNumberCallback(listViewModel)
                val useCase = listViewModel.virtualNumberUseCase
                // The cast throws ClassCastException if the use case's repository is not an
                // OrderRepository.
                val disposable = AppUtils.withLoading(
                    (useCase.repository as OrderRepository).getVirtualNumber(orderId, orderPackageId),
                    listViewModel,
                    LoadingMode.DIALOG
                ).subscribeWith(callback)
                // Adding the subscription to the list view model's disposables ties the request to
                // that view model's disposal.
                listViewModel.addDisposable(disposable)
                // The flag is cleared only after subscribing, so a failure while building the
                // request leaves it set.
                cncTabState.value = false
            }
        }
        return Unit
    }
}
