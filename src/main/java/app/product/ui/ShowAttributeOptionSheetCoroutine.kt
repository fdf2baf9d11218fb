/*
 * Stores the given viewModel on the activity as previewAdapter, then opens
 * PredefinedAttributeOptionFragment as a bottom sheet. The sheet's arguments carry the attribute
 * code under ATTRIBUTE_CODE.
 */
package app.product.ui

import androidx.core.os.bundleOf
import app.product.variant.PickupPointAttributeAdapter as ProductVariantViewModel
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel

class ShowAttributeOptionSheetCoroutine(
    private val activity: AddEditProductSpecificationsActivity,
    private val viewModel: ProductVariantViewModel,
    private val attribute: ProductAttributeUiModel
) {
    fun show() {
        // Assigned before show, so the activity already holds this value when the sheet is added.
        activity.previewAdapter = viewModel
        val attributeCode = attribute.attributeCode
        val bottomSheet =
            PredefinedAttributeOptionFragment().apply {
                arguments = bundleOf("ATTRIBUTE_CODE" to attributeCode)
            }
        // The tag is the name the fragment manager files this sheet under; each call adds a new
        // sheet.
        bottomSheet.show(activity.supportFragmentManager, "ProductPredefinedAttributeOptionBottomSheetFragment")
    }
}
