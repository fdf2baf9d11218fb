/*
 * Supplies values to BrandSuggestionSheet on demand. Modes 0 and 1 both return the sheet's view
 * model factory. Any other mode returns a new, empty BrandListAdapter whose load-more events go to
 * BrandActionHandler.
 */
package app.product.ui

import app.product.variant.BrandListAdapter

internal class ViewModelFactoryProvider(
    private val owner: BrandSuggestionSheet
    , val mode : Int) : Function0<Any> {

    override fun invoke(): Any = when(mode) {
        0 -> owner.viewModelFactory
        1 -> owner.viewModelFactory
        else -> BrandListAdapter(
            brands = ArrayList(),
            loadMoreListener = BrandActionHandler(owner, 0)
        )
    }

}
