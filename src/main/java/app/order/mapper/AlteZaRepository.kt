package app.order.mapper

import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.lib.model.response.cnc.cncpackage.CNCDetailPackageActiveOrderItemsResponse

/**
 * Turns the items of an order detail package into the rows the package screens list. The
 * dependency-injection glue hands it to AlteZaDetailViewModel as its order repository.
 */
class AlteZaRepository {

    /**
     * One row per item, in the response's order; missing values read as empty or 0, and every row
     * is flagged with [isCanceledOrderItem].
     */
    fun mapOrderItems(
        items: List<CNCDetailPackageActiveOrderItemsResponse>,
        isCanceledOrderItem: Boolean,
    ): List<OrderItemUiModel> = items.map { item ->
        OrderItemUiModel(
            orderId = item.orderId,
            orderItemId = item.orderItemId.orEmpty(),
            orderProductName = item.itemName.orEmpty(),
            originalPrice = item.originalPrice,
            currentPrice = item.currentPrice ?: 0.0,
            productQuantity = item.quantity ?: 0,
            productInitialQuantity = item.initialQuantity ?: 0,
            orderItemImageUrl = item.image.orEmpty(),
            orderProductSellerSku = item.sellerSku.orEmpty(),
            productTags = item.tags.orEmpty(),
            reason = item.cancellationReason.orEmpty(),
            orderNotes = item.productNote.orEmpty(),
            edited = item.edited ?: false,
            isCancelOrder = isCanceledOrderItem,
        )
    }
}
