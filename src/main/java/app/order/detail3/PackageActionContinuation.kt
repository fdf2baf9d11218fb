/*
 * On success, shows a toast, calls reveal(0, null) on a non-null actionBanner and reloads the
 * current package; otherwise calls showSystemError.
 */
package app.order.detail3

import app.coroutines2.OrderNavigator
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import kotlinx.coroutines.flow.StateFlow
import order.detail.OrderDetailViewModel

fun OrderNavigator.handlePackageAction(isSuccess: Boolean, viewModel: OrderDetailViewModel) {
  if (isSuccess) {
    showToast(context.getString(2131955192))
    actionBanner?.reveal(0, null)
    // Throws if the current packageDetailState value is null or not an
    // OrderExternalPackageDetailUiModel.
    viewModel.loadPackage(
      ((viewModel.packageDetailHolder().packageDetailState as StateFlow<*>).value as OrderExternalPackageDetailUiModel)
        .info.packageId
    )
  } else showSystemError()
}
