/*
 * Handles the buttons of the delete confirmation dialog for the in-process product with SKU
 * skuFilter; caseId 0 confirms and any other value cancels. Both paths dismiss the dialog and
 * track the click with that SKU.
 */
package app.productlist

import app.partner.DeleteWipObserver
import app.ui.dialog.ModalDialogHelper
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.root.core.model.request.product.ProductWIPDeleteRequest

class WipDeleteHandler(
    val fragment: ProductInProcessFragment,
    val skuFilter: String,
    val caseId: Int
) : Function1<Any, Any> {

    override fun invoke(param: Any): Any {
        // The cast comes before the branch, so both cases need a ModalDialogHelper.
        val dialog = param as ModalDialogHelper
        when (caseId) {
            0 -> {
                val sku = skuFilter
                // The SKU is kept so the delete-success path in CylaRiaClickHandler case 9 can
                // act on it.
                fragment.lastSearchKeyword = sku
                // The level-1 id of the first loaded product with this SKU becomes the single id
                // in the delete request.
                val productId = fragment.pageViewModel.products
                    .firstOrNull { it.productSku == sku }
                    ?.productLevel1Id ?: ""
                val loadingType = ErrorDisplayMode.DIALOG
                fragment.setLoadingType(loadingType)
                val viewModel = fragment.pageViewModel
                val request = ProductWIPDeleteRequest(listOf(productId))
                val observer = AppUtils2.withLoading(
                    viewModel.productRepository.productApi.deleteWipProducts(request),
                    viewModel,
                    loadingType
                ).subscribeWith(DeleteWipObserver(viewModel))
                viewModel.addDisposable(observer)
                // The dialog closes right after subscribing, without waiting for the delete
                // result.
                dialog.dismissDialog()
                fragment.trackDeleteClick("Delete", sku)
            }
            else -> {
                dialog.dismissDialog()
                fragment.trackDeleteClick("Cancel", skuFilter)
            }
        }
        return Unit
    }
}
