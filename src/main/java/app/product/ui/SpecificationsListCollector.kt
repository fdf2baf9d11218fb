/*
 * Handles each specifications list from the flow: a non-empty list makes the show-more view
 * visible, and every list, empty lists included, goes to the activity's secondary adapter when one
 * is set.
 */
package app.product.ui

import app.util4.AppUtils2
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel

class SpecificationsListCollector(val activity: AddEditProductSpecificationsActivity) {
    fun emit(specifications: List<ProductAttributeUiModel>) {
        val isEmpty = specifications.isEmpty()
        // An empty list never hides the show-more view; it stays as it was.
        if (!isEmpty) {
            AppUtils2.setVisible(activity.viewBinding.cvShowMore)
        }
        val brandResultAdapter = activity.secondaryAdapter
        brandResultAdapter?.x(specifications)
    }
}
