/*
 * Fetches the order filter timestamp for the current user and feeds it to the order list view
 * model. The user value is read blocking from the client's userFlow and cast to String. It then
 * keys the source's request, which passes through two ResponseMapper steps and a retry wrapper.
 * The result is subscribed with a success callback and an error callback.
 */
package app.order.pickup

import analytics.ResultHelper
import app.notification.receiver.CallbackAdapter
import app.dispatch3.FunctionAdapter
import app.util4.AppUtils2

class OrderFilterTimestampFetcher(
    private val fragment: CentralizedOrderFragment,
) {

    suspend fun fetch() {
        val orderListViewModel = fragment.getOrderListViewModel()
        val orderFilterTimestampUseCase = orderListViewModel.orderFilterTimestampUseCase
        // A non-String result from blockingGet throws ClassCastException before any request is
        // made.
        val response = ResultHelper.blockingGet(orderFilterTimestampUseCase.client.userFlow(), ComponentProvider(16)) as String
        val rxSingle = orderFilterTimestampUseCase.source.getOrderFilterTimestamp(response)
        val resp = ResponseMapper(18)
        val reduser = rxSingle.doOnNext(CallbackAdapter(resp, 5))
        val fetc = ResponseMapper(19)
        val target = reduser.map(CallbackAdapter(fetc, 6))
        // The subscription is handed to the view model through addDisposable.
        orderListViewModel.addDisposable(
            AppUtils2.withRetry(target, orderListViewModel).subscribe(
                FunctionAdapter(OrderFilterTimestampCallback(orderListViewModel, 0), 22),
                FunctionAdapter(OrderFilterTimestampCallback(orderListViewModel, 1), 23)
            )
        )
    }
}
