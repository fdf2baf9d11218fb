/*
 * Clears the product form by storing fresh default models as both the current model and the draft
 * model.
 */
package app.product.creation

import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel

class ProductDraftReset(private val viewModel: AddEditProductViewModel) {
    suspend fun invoke() {
        with(viewModel.productRepository) {
            updateModel(AddEditProductUiModel())
            updateDraftModel(AddEditProductUiModel())
        }
    }
}
