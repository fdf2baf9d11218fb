/*
 * Requests the cancellation reasons through a loading wrapper that reports errors as a dialog,
 * hands the results to OrderCancellationReasonCallback and registers the subscription with the
 * view model.
 */
package app.order.detail3

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import order.detail.OrderCancellationReasonCallback
import order.detail.OrderUpdateQuantityViewModel
import app.util4.AppUtils2

suspend fun loadPackageDetailCoroutine(viewModel: OrderUpdateQuantityViewModel) {
    val subscriber = OrderCancellationReasonCallback(viewModel)
    val fetchReasons = viewModel.packageRepository.orderService.getCancellationReasons()
    val wrapped = AppUtils2.withLoading(fetchReasons, viewModel, ErrorDisplayMode.DIALOG)
    val subscription = wrapped.subscribeWith(subscriber)
    viewModel.addDisposable(subscription)
}
