/*
 * Copies the original product model into the repository draft; a null original leaves the draft
 * unchanged.
 */
package app.product.creation

suspend fun SaveOriginalProductContinuation(viewModel: AddEditProductViewModel) {
        viewModel.run {
            // save original value to the repository
            addEditProductModel.originalAddEditProductUiModel?.let {
                productRepository.updateDraftModel(it)
            }
        }
    }
