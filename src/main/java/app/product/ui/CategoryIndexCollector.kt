/*
 * Selects each emitted category index in the adapter and ignores negative indexes.
 */
package app.product.ui

class CategoryIndexCollector(val fragment: ProductDetailFragment) : suspend (Int) -> Unit {
    override suspend fun invoke(index: Int) {
        if (index > -1) fragment.categoryAdapter.selectCategory(index)
    }
}
