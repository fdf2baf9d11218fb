/*
 * Serves as the product item list's three callbacks, chosen by arity. Submitting items first
 * switches between the list and the empty header. It may then find the promo onboarding target and
 * gives the items to the adapter. Last, it launches the onboarding lambda in the view lifecycle
 * scope. The other two branches either copy a pickup point through the presenter or only send a
 * tracking event.
 */
package app.product.ui

import androidx.lifecycle.lifecycleScope
import app.util.setGone
import app.util.setVisible
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

/**
 * Product item list callbacks: 0 submits the items to the adapter, 1 copies a pickup point
 * to empty fields, any other value tracks an icon click with the given label.
 */
class SummaryChangeCallback(val fragment: ProductItemListFragment, val arity: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (arity) {
            0 -> {
                val productItems = p1 as List<ProductItemUiModel>
                fragment.appLogger.debug("submit product items to adapter Basic info: $productItems")
                // A non-empty list shows the recycler view and hides the header; an empty list
                // does the reverse.
                if (productItems.isNotEmpty()) {
                    setVisible((fragment.binding).recyclerView)
                    setGone((fragment.binding).header.contentView)
                } else {
                    setGone((fragment.binding).recyclerView)
                    setVisible((fragment.binding).header.contentView)
                }
                var onboardingPosition: Pair<Int, Int>? = null
                // A position is computed only when the onboarding preference is on and CNC is
                // enabled; the preference defaults to true. Otherwise null goes to the lambda, and
                // the adapter's position is left as it was.
                if (fragment.appTutorialRepository.prefs.getBoolean("showPromoOnBoardingPriceAndStock", true) && fragment.isCncEnabled()) {
                    onboardingPosition = if (fragment.presenter.isPickupAvailable()) {
                        // first item having a pickup point whose price needs revision, paired with that point's index
                        var pointIndex = -1
                        // pointIndex is overwritten for each item checked. When the search stops,
                        // it holds the matched item's point index. For example, if only the second
                        // item's third point needs revision, the result is Pair(1, 2).
                        val itemIndex = productItems.indexOfFirst { item ->
                            pointIndex = item.productItemPickupPoints.indexOfFirst { it.priceNeedRevision }
                            pointIndex != -1
                        }
                        if (itemIndex != -1 && pointIndex != -1) Pair(itemIndex, pointIndex) else null
                    } else {
                        val itemIndex = productItems.indexOfFirst { item -> item.priceNeedRevision }
                        // With no pickup, the point index is always 0. If no item needs revision,
                        // the result is Pair(-1, 0), not null.
                        Pair(itemIndex, 0)
                    }
                    fragment.listAdapter.promoOnboardingPosition = onboardingPosition
                }
                fragment.listAdapter.setItems(fragment.presenter.pickupItems, productItems)
                fragment.viewLifecycleOwner.lifecycleScope.b(PromoOnboardingSuspendLambda(onboardingPosition, fragment))
            }
            1 -> {
                val productItemPickupPoint = p1 as ProductItemPickupPoint
                fragment.presenter.selectPickupPoint(productItemPickupPoint, false, true, 0)
                fragment.sendPriceStockTracker("Copy to empty fields", "buttonIconClick", null, "Basic Info", 12)
            }
            else -> {
                val eventDetailsLabel = p1 as String
                fragment.sendPriceStockTracker(eventDetailsLabel, "buttonIconClick", null, "Basic info", 12)
            }
        }
        return Unit
    }
}
