package app.promotion.ui

import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoItemActivity

/** Supplies the activity's view model store (kind 0) or its default creation extras. */
class ViewModelStoreSupplier(
    @JvmField val activity: SearchProductPromoItemActivity,
    @JvmField val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Any kind other than 0 returns the default creation extras.
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
