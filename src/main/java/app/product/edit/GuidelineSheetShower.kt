/*
 * Shows the product image guideline bottom sheet on the gallery activity's fragment manager under
 * a fixed tag.
 */
package app.product.edit

import app.product.ui.ProductImageGuidelineBottomSheet
import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity

suspend fun AddEditProductMediaGalleryActivity.GuidelineSheetShower() {
    val showFragment = ProductImageGuidelineBottomSheet()
    showFragment.show(supportFragmentManager,"ProductImageGuidelineBottomSheetFragment")
}
