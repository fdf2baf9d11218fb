package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity

class ShippingStoreSupplier(private val activity: AddEditProductShippingActivity, private val kind: Int) : () -> Any {
    /**
     * Kind 0 returns the view model store; every other kind returns default creation extras.
     */
    override fun invoke(): Any = when (kind) { 0 -> activity.viewModelStore; else -> activity.defaultViewModelCreationExtras }
}
