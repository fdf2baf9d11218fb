package product.addedit

/**
 * Deletes the stored draft for one product code.
 */
class ReloadProductCoroutine(
        private val presenter: ProductDraftPresenter,
        private val productCode: String
) {
    suspend operator fun invoke() {
        // Remove the stored draft of this product
        presenter.draftRepository.deleteProductDraft(productCode)
    }
}
