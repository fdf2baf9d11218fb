package productHistory

import com.midarix.blibli.mta.product.history.view.ProductHistoryActivity
import kotlin.jvm.internal.Lambda

// Supplies the view model factory, store or creation extras of ProductHistoryActivity.
class ProductHistoryViewModelSource(val activity: ProductHistoryActivity, val variant: Int) : Lambda<Any>(0), Function0<Any> {

    /**
     * Variant 0 gives the factory, 1 the store, and any other value the creation extras, all taken
     * from the activity's own defaults.
     */
    override fun invoke(): Any {
        return when (variant) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
