/*
 * Applies a successful cancellation: each submitted item replaces the current product with the
 * same order item number, the package detail is re-emitted, and only then does the response go to
 * quantityFlow.
 */
package order.detail

import com.midarix.blibli.mta.order.model.dto.OrderExternalCancelOrderUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel

suspend fun syncCancelItems(
    viewModel: OrderUpdateQuantityViewModel,
    items: ArrayList<OrderExternalItemDetailUiModel>,
    cancelOrder: OrderExternalCancelOrderUiModel?
) {
    // map { it } builds a new list, so the replacements never touch the product list still held by
    // the state.
    val updatedList = (
        viewModel.getPackageDetailState().value
        ).product.map { it }.toMutableList()

    // Matches items by order item number
    items.forEach { updatedItem ->
        val index = updatedList.indexOfFirst { it.orderItemNo == updatedItem.orderItemNo }
        updatedList[index] = updatedItem
    }

    viewModel.orderDetailRepository.state.apply {
        val packageDetailUiModel = value as OrderExternalPackageDetailUiModel
        // The emitted product list is updatedList, with the cancelled items merged in.
        packageDetailUiModel.product = ArrayList(updatedList)

        emit(packageDetailUiModel)
    }
    viewModel.quantityFlow.send(cancelOrder)
}
