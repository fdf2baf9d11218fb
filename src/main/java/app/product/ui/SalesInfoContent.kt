/*
 * Compose content for the add/edit product screen, chosen by kind. A kind of 0 shows the category
 * recommendations. Any other value shows the sales info section, whose click callbacks all forward
 * to the activity's matching handlers.
 */
package app.product.ui

import androidx.compose.runtime.Composable
import com.midarix.blibli.mta.product.view.AddEditProductActivity

private class SalesInfoContent(
    private val activity: AddEditProductActivity,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        if (kind == 0) {
            ProductCategoryRecommendation(activity.categoryRecommendations) { activity.onCategoryRecommendationSelected(it) }
        } else {
            SalesInfoSection(
                activity.salesInfoState,
                onInstoreClick = { activity.onInstoreSalesActivated(it) },
                onBlibliClick = { activity.onBlibliSalesActivated(it) },
                onSalesInfoClick = { activity.showBottomSheetSalesInfoInfo(it) },
                onDisabledClick = { activity.showErrorSalesInfo() }
            )
        }
    }
}
