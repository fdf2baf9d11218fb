package app.order.mapping

import api.OrderExternalApi
import app.util4.ApiResponses
import com.midarix.blibli.mta.lib.model.request.order.OrderExternalCancelOrderRequest
import com.midarix.blibli.mta.order.model.dto.OrderExternalCancelOrderUiModel
import io.reactivex.Observable

/**
 * The order external service through which the order detail screens cancel order items; it holds
 * the service it takes in the constructor.
 */
class ExternalCancelOrderSource(@JvmField val service: OrderExternalApi) {

    /**
     * Cancels the given order items in one request. An unsuccessful response fails the stream;
     * missing counts in the result read as 0.
     */
    fun cancelOrders(requests: List<OrderExternalCancelOrderRequest>): Observable<OrderExternalCancelOrderUiModel> =
        service.cancelOrderItems(requests).map { response ->
            val result = ApiResponses.unwrapValue(response, true)
            OrderExternalCancelOrderUiModel(
                failedOrderItems = result.failedOrderItems ?: 0,
                totalOrderItems = result.totalOrderItems ?: 0
            )
        }
}
