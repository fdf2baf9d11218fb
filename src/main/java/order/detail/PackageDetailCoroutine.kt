/*
 * Emits a default OrderExternalPackageDetailUiModel into the order detail repository's package
 * detail flow.
 */
package order.detail

import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel

internal class PackageDetailCoroutine(private val viewModel: OrderDetailViewModel) {
    public suspend operator fun invoke() {
        viewModel.orderDetailRepository.packageDetailFlow.emit(OrderExternalPackageDetailUiModel())
    }
}
