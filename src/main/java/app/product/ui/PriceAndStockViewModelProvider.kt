/*
 * Function object that returns the activity's view model store when useViewModelStore is 0, and
 * its default view model creation extras for any other value.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity

internal class PriceAndStockViewModelProvider(
    private val activity: AddEditProductPriceAndStockActivity,
    private val useViewModelStore: Int
) : () -> Any {
    override fun invoke(): Any =
        when (useViewModelStore) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
