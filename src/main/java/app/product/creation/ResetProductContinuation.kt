/*
 * Replaces both the working and draft models in productRepository2 with default
 * AddEditProductUiModel instances.
 */
package app.product.creation

import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel

suspend fun ResetProductContinuation(viewModel: CylaRiaDatabaseHolder) {
        viewModel.run {
            productRepository2.updateModel(AddEditProductUiModel())
            productRepository2.updateDraftModel(AddEditProductUiModel())
        }
    }
