/*
 * Returns the activity's view model store for variant 0, and its default creation extras for any
 * other variant.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductRequestNewBrandActivity

class RequestBrandViewModelLambda(
    private val activity: AddEditProductRequestNewBrandActivity,
    private val variant: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (variant) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
