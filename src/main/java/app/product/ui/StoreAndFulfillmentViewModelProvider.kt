package app.product.ui

import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity

/**
 * Supplies the view model store (mode 0) or the default creation extras of the activity.
 */
class StoreAndFulfillmentViewModelProvider(val activity: StoreAndFulfillmentActivity, val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            // Any mode other than 0 returns the default creation extras.
            0 -> return this.activity.viewModelStore
            else -> return this.activity.defaultViewModelCreationExtras
        }
    }
}
