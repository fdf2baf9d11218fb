/*
 * Reads the restricted keywords through the key-features view model's dispatcher; the cast throws
 * unless it wraps a ProductEditRepository.
 */
package app.product.creation

import app.product.edit2.ProductEditRepository

class ProductFetchRetryContinuation(private val viewModel: AddEditProductKeyFeaturesViewModel) {
    suspend fun invoke(): Any {
        return (viewModel.dispatcher.wrapped as ProductEditRepository).getRestrictedKeywords()
    }
}
