/*
 * Flags the "productName" field as an error in the view model's revision repository.
 */
package app.product.creation

class ProductNameSender(private val viewModel: AddEditProductViewModel) {
    suspend fun invoke() {
        viewModel.productRevisionRepository.markFieldError(
            "productName"
        )
    }
}
