/*
 * Returns the activity's ViewModelStore for kind 0 and its default creation extras for any other
 * kind, typed as Any.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.ProductEditCommonPhotoActivity

class ProductEditCommonPhotoStoreSupplier(private val activity: ProductEditCommonPhotoActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) { 0 -> activity.viewModelStore; else -> activity.defaultViewModelCreationExtras }
}
