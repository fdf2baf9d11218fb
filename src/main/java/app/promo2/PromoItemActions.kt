/*
 * A click callback that DetailProductItemListFragment passes twice to the promo item adapter, with
 * actionType choosing the behaviour. With 0 the argument must be a View, and an ineligible-price
 * tooltip appears below it in the fragment's root. With any other value the argument must be a
 * ProductItemUiModel, and ProductItemInfoBottomSheet opens for it.
 */
package app.promo2

import android.os.Bundle
import android.view.View
import app.bubble.TooltipBuilder
import app.bubble.TooltipContent
import app.bubble.TooltipPosition
import com.midarix.blibli.mta.shared.promotion.model.product.ProductItemUiModel
import com.midarix.blibli.mta.R

class PromoItemActions(
    private val fragment: DetailProductItemListFragment,
    private val actionType: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (actionType) {
            0 -> {
                // The cast throws if the adapter passes anything other than a View for this
                // action.
                val view = p1 as View
                // Nothing is shown once the fragment has lost its context.
                fragment.context?.let {
                    val tooltip = TooltipBuilder(it)
                        .attachTo(view)
                        .setText(fragment.getString(R.string.promo_item_ineligible_price_info))
                        .setContent(TooltipContent())
                        .setAnimation(duration = 600)
                        .build()
                    tooltip.show(fragment.viewBinding.root, TooltipPosition.BOTTOM)
                }
            }

            else -> {
                // The item goes into the Bundle as a parcelable under the key the bottom sheet
                // reads.
                val model = p1 as ProductItemUiModel
                val data = Bundle()
                data.putParcelable(ProductItemInfoBottomSheet.PRODUCT_ITEM, model)
                val productItemInfoBottomSheetFragment = ProductItemInfoBottomSheet()
                productItemInfoBottomSheetFragment.arguments = data
                // The child fragment manager ties the sheet to this fragment rather than to the
                // activity.
                productItemInfoBottomSheetFragment.show(fragment.childFragmentManager, "Promo Discount Detail Page")
            }
        }
    }
}
