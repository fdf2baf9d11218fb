/*
 * Returns the activity's view-model store when kind is 0, and its default view-model creation
 * extras for any other kind.
 */
package app.productlist

import com.midarix.blibli.mta.product.list.view.ProductSearchActivity

class ActivityStoreLambda(
    private val activity: ProductSearchActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 ->  activity.viewModelStore
            else ->  activity.defaultViewModelCreationExtras
        }

}
