/*
 * Opens the recommendation detail sheet for a list position, then sends a click tracking event for
 * the item at that position.
 */
package app.product.ui

import app.ui.util.bundleOf
import com.midarix.blibli.mta.product.model.ProductRecommendationNameLoadMoreUiModel

private suspend fun ProductNameRecommendationBottomSheet.showRecommendationSheet(productRecommendationPosition: Int) {
    val productNameRecommendationDetailBottomSheet = ProductNameRecommendationDetailBottomSheet().apply {
        // The detail sheet reads its position from the "recommendationPosition" argument.
        arguments = bundleOf("recommendationPosition" to productRecommendationPosition)
    }
    productNameRecommendationDetailBottomSheet.show(childFragmentManager, "ProductNameRecommendationBottomSheet")
    // A position outside the current list gives null here, so the event carries an empty product
    // code.
    val productRecommendationUiModel = epoxyAdapter.value.currentList.getOrNull(productRecommendationPosition) as ProductRecommendationNameLoadMoreUiModel?
    trackRecommendationEvent(productRecommendationUiModel?.productRecommendationNameUiModel?.productCode.orEmpty(), "buttonIconClick")
}
