/*
 * Returns a sheet dependency chosen by mode: modes 0 and 1 both give the sheet's trackerHelper,
 * and any other mode builds a name-recommendation adapter.
 */
package app.product.ui

import app.product.variant.ProductRecommendationNameAdapter
import java.util.ArrayList

internal class RecommendationLambda(
    private val sheet: ProductNameRecommendationBottomSheet,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                return sheet.trackerHelper
            }
            1 -> {
                return sheet.trackerHelper
            }
            else -> {
                // The adapter starts with an empty list and calls back into the sheet's
                // showProductNameRecommendationBottomSheet.
                val productRecommendationNameAdapter = ProductRecommendationNameAdapter(
                    ArrayList(),
                    sheet::showProductNameRecommendationBottomSheet
                )
                return productRecommendationNameAdapter
            }
        }
    }
}
