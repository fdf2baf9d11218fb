package mapper

import com.midarix.blibli.mta.lib.model.response.order.CountOrderResponse
import com.midarix.blibli.mta.lib.model.response.order.OrderPickUpPoint
import com.midarix.blibli.mta.order.model.OrderPickUpPointUiModel
import javax.inject.Inject

/**
 * Maps the order API's count and pickup point responses to what the orders tab shows.
 */
class OrderMapper @Inject constructor() {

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
