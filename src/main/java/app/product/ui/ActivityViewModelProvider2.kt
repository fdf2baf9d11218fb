/*
 * Returns the search activity's ViewModelStore for kinds 0 and 2 and its default creation extras
 * for any other kind, reading them at each call.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.ProductPriceAndStockSearchActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelProvider2(private val activity: ProductPriceAndStockSearchActivity, private val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.viewModelStore
            1 -> activity.defaultViewModelCreationExtras
            2 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
