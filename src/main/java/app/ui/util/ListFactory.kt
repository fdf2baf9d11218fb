package app.ui.util

import com.midarix.blibli.mta.lib.model.request.order.OrderExternalFulfillOrderRequest
import com.midarix.blibli.mta.order.model.dto.OrderExternalReadyToShipUiModel

/**
 * Static helpers that several unrelated callers name under this one class (the members are independent of each
 * other): so far the ready-to-ship model's fulfil-order request (the order API wrapper's markReadyToShip).
 */
object ListFactory {

    /**
     * The fulfil-order request for a parcel marked ready to ship: the model's order id becomes the order number,
     * the other fields keep their names.
     */
    @JvmStatic
    fun toFulfillOrderRequest(model: OrderExternalReadyToShipUiModel): OrderExternalFulfillOrderRequest =
        OrderExternalFulfillOrderRequest(
            orderNo = model.orderId,
            orderItemNo = model.orderItemNo,
            packageId = model.packageId,
            type = model.type,
            settlementCode = model.settlementCode,
            courierType = model.courierType,
            courier3plName = model.courier3plName,
            deliveryDateEnd = model.deliveryDateEnd,
            deliveryDateStart = model.deliveryDateStart,
            airwayBill = model.airwayBill
        )
}
