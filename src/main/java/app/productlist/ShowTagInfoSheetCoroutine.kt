/*
 * Opens the tag info sheet for the product at a given index. When any of that product's tags is a
 * promo tag, a tracker event is sent first.
 */
package app.productlist

import app.mapper.ResponseMapper
import tag.ActionWrapper
import androidx.core.os.bundleOf
import app.util4.AppUtils2
import product.list.bottomsheet.ProductActiveTagInfoBottomSheetFragment

class ShowTagInfoSheetCoroutine(
    private val fragment: ProductActiveFragment,
    private val index: Int
) {
    fun run() {
        val product = fragment.getProductAt(index)
        product?.tags?.let { tags ->
            val allowedPromoTags = listOf(
                ActionWrapper.PROMO,
                ActionWrapper.ONGOING_PROMO,
                ActionWrapper.UPCOMING_PROMO,
                ActionWrapper.ONGOING_AND_UPCOMING_PROMO
            )
            // The event is sent at most once, on the first promo tag found, and its label joins
            // every tag, promo or not, with hyphens after mapping each through ResponseMapper(10).
            for (tag in tags) {
                if (allowedPromoTags.contains(tag)) {
                    fragment.sendTrackerEvent(
                        tags.joinToString("-", transform = ResponseMapper(10) as (ActionWrapper) -> CharSequence),
                        product.productSku
                    )
                    break
                }
            }
        }
        // The sheet receives the index, not the product, plus this flag converted to a Boolean.
        val severities = product?.priceNeedRevision

        val sheet = ProductActiveTagInfoBottomSheetFragment()
        sheet.setArguments(
            bundleOf(
                Pair("PRODUCT_INDEX", index),
                Pair("PRICE_NEED_REVISION", AppUtils2.toBooleanOrFalse(severities))
            )
        )
        sheet.show(fragment.childFragmentManager, "ProductActiveTagInfoBottomSheetFragment")
    }
}
