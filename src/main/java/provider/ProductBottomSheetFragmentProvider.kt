package provider

import androidx.core.os.bundleOf
import app.product.ui.ProductCategoryBottomSheet

/** Builds the product screens' bottom sheets. */
class ProductBottomSheetFragmentProvider {

    /** The product category sheet, with [selectedCategoryId] marked (its "SelectedCategoryId" argument). */
    fun createCategoryFragment(selectedCategoryId: String): ProductCategoryBottomSheet =
        ProductCategoryBottomSheet().apply { arguments = bundleOf("SelectedCategoryId" to selectedCategoryId) }
}
