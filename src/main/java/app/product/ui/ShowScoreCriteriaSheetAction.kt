/*
 * Shows a new score criteria bottom sheet through the add/edit product activity's fragment manager
 * under a fixed tag.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.CoroutineScope

class ShowScoreCriteriaSheetAction(val activity: AddEditProductActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        ProductScoreCriteriaSheet()
                .show(activity.supportFragmentManager, "ProductScoreCriteriaBottomSheetFragment")
    }
}
