/*
 * Loads the detail for a newly selected package through the loading wrapper with dialog errors,
 * delivers it to OrderPackageDetailCallback and registers the subscription with the view model.
 */
package app.order.detail3

import androidx.compose.runtime.MutableState
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import order.detail.OrderPackageDetailCallback
import order.detail.OrderUpdateQuantityViewModel
import app.util4.AppUtils2

suspend fun packageChangeCoroutine(
    selectedPackageId: String,
    viewModel: OrderUpdateQuantityViewModel,
    currentPackage: MutableState<OrderExternalPackageDetailUiModel>
) {
    val currentInfo = currentPackage.value.info
    val nextId = selectedPackageId
    // Re-selecting the package already shown returns here, with no request and no loading
    // indicator.
    if (currentInfo.packageId == nextId) return

    val subscriber = OrderPackageDetailCallback(viewModel)
    val fetchDetail = viewModel.packageRepository.api.getPackageDetail(nextId)
    val wrapped = AppUtils2.withLoading(fetchDetail, viewModel, ErrorDisplayMode.DIALOG)
    val subscription = wrapped.subscribeWith(subscriber)
    viewModel.addDisposable(subscription)
}
