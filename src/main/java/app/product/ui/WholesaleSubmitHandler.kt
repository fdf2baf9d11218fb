/*
 * Callback object for PriceAndStockWholesaleFragment, with kind choosing the behaviour. Kind 0
 * takes a String and reports it through trackDiscountWholesale as buttonIconClick. Any other kind
 * takes a list of product items, logs it, switches between the recycler view and the header, and
 * hands the list to the adapter filtered by pickupPointFilter. Both branches return Unit.
 */
package app.product.ui

import app.util.AppUtils
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

class WholesaleSubmitHandler(
    private val fragment: PriceAndStockWholesaleFragment,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the argument is not a String.
                p1 as String
                PriceAndStockWholesaleFragment.trackDiscountWholesale(fragment,
                    p1,
                    "buttonIconClick"
                )

                return Unit
            }
            else -> {
                p1 as List<*>
                fragment.appLogger.log("submit product items to adapter Wholesale fragment: $p1")
                // A non-empty list shows the recycler view and hides the header; an empty one does
                // the reverse.
                if (p1.isNotEmpty()) {
                    AppUtils.setVisible(fragment.binding!!.recyclerView)
                    AppUtils.setGone(fragment.binding!!.header.root)
                } else {
                    AppUtils.setGone(fragment.binding!!.recyclerView)
                    AppUtils.setVisible(fragment.binding!!.header.root)
                }
                // The element cast is unchecked; items are not type-checked before filtering.
                @Suppress("UNCHECKED_CAST")
                fragment.listAdapter.filterProducts(fragment.getViewModel().pickupPointFilter, p1 as List<ProductItemUiModel>)
                return Unit
            }
        }
    }
}
