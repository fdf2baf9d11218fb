/*
 * Returns AddEditProductPromoItemActivity's own ViewModelStore for index 0 and its default
 * CreationExtras for any other index. A view model created from these lives as long as this
 * activity. It is not shared with any parent.
 */
package app.promotion.ui

import com.midarix.blibli.mta.promotion.view.impl.product.AddEditProductPromoItemActivity

class ItemActivityStoreLambda(
    private val activity: AddEditProductPromoItemActivity,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                val viewModelStore = activity.viewModelStore
                return viewModelStore
            }

            else -> {
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                return defaultViewModelCreationExtras
            }
        }
    }
}
