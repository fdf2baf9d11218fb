/*
 * Runs one of two product-sync actions for the add/edit product screen, chosen by kind. Kind 0
 * posts the synchronize flag for the product's SKU and its first item SKU, then reloads the
 * product with the same flag or passes the error on. Any other kind only sets the toggle to the
 * opposite of the flag.
 */
package app.product.ui

import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import app.util4.withLoading
import com.midarix.blibli.mta.product.model.dto.UpdateProductSyncDTO
import com.midarix.blibli.mta.product.view.AddEditProductActivity

internal class ProductSyncLambda(
    private val activity: AddEditProductActivity,
    private val synchronize: Boolean,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val viewModel = activity.viewModel
                // The current value is dereferenced directly, so it must be set before this runs.
                val addEditProduct = viewModel.observeAddEditProduct().value

                val updateSyncDTO =
                    UpdateProductSyncDTO(
                        productSku = addEditProduct.productInformationUiModel.productSku,
                        itemSku = addEditProduct.productVariantUiModel.firstItemSku,
                        synchronize = synchronize,
                    )

                viewModel.productRepository.postSync(updateSyncDTO)
                    .withLoading(viewModel, ErrorDisplayMode.DIALOG)
                    .subscribe(
                        { viewModel.reloadProductAddEdit(updateSyncDTO.synchronize) },
                        { throwable ->
                            viewModel.handleError(throwable)
                        },
                    ).addTo(viewModel)
            }

            else -> {
                // For example, synchronize true leaves the toggle disabled.
                activity.updateSyncToggle(enabled = synchronize.not())
            }
        }
        return Unit
    }
}
