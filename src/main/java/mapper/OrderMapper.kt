package mapper

import com.midarix.blibli.mta.base.model.OrderAutoCancelItemCountModel
import com.midarix.blibli.mta.base.model.OrderItemCountModel
import com.midarix.blibli.mta.lib.model.response.order.CountOrderResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderAutoCancelItemCountResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderPickUpPoint
import com.midarix.blibli.mta.order.model.OrderPickUpPointUiModel
import javax.inject.Inject

/**
 * Maps the order API's count and pickup point responses to what the orders tab shows.
 */
class OrderMapper @Inject constructor() {

    /**
     * The auto-cancel reminder's stores (OrderAutoCancelReminderWorker): a missing store gives an empty code and name,
     * missing items an empty list, and a missing hour or count 0.
     */
    fun map(items: List<OrderAutoCancelItemCountResponse>): List<OrderAutoCancelItemCountModel> = items.map { response ->
        OrderAutoCancelItemCountModel(
            response.store?.code.orEmpty(),
            response.store?.name.orEmpty(),
            response.orderItems.orEmpty().map { OrderItemCountModel(it.autoCancelHour ?: 0, it.count ?: 0) }
        )
    }

    companion object {
        /** The orders tab badge: the count of new orders. */
        @JvmStatic
        fun toCountUiModel(response: CountOrderResponse): Int = response.baruCount ?: 0

        /** The seller's pickup points, all unchecked; entries without a code or name get "". */
        @JvmStatic
        fun toPickupPointUiModels(pickUpPoint: OrderPickUpPoint?): List<OrderPickUpPointUiModel> =
            pickUpPoint?.pickupPoints.orEmpty().filterNotNull()
                .map { OrderPickUpPointUiModel(it.code.orEmpty(), it.name.orEmpty()) }
    }
}
