/*
 * Reads the restricted keywords through the description view model's adapter; the cast throws
 * unless it wraps a ProductEditRepository.
 */
package app.product.creation

import app.product.edit2.ProductEditRepository

class ProductFetchContinuation(private val viewModel: AddEditProductDescriptionViewModel) {
    suspend fun invoke(): Any {
        return (viewModel.descriptionRepository.wrapped as ProductEditRepository).getRestrictedKeywords()
    }
}
