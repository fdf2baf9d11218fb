/*
 * Returns one part of the activity's view-model setup, chosen by kind: 0 gives the default
 * factory, 1 the view model store, and any other value the default creation extras.
 */
package product.draft.compose

import com.midarix.blibli.mta.product.draft.view.ProductDraftActivity

class DraftViewModelSupplier(
    private val activity: ProductDraftActivity,
    private val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
