/*
 * Asks the add/edit view model's category repository to fetch a category for a product name.
 */
package app.product.creation

class ProductNameLookup(
    private val viewModel: AddEditProductViewModel,
    private val name: String
) {

    suspend fun lookup() {
        viewModel.categoryRepository.fetchCategory(name)
    }
}
