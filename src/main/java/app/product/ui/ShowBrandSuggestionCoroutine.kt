/*
 * Opens the brand suggestion sheet from the add or edit product activity, first hiding the
 * keyboard and removing the scroll-to-focus action. The activity's current selectedBrand goes to
 * the new sheet as its lastSelectedBrand argument.
 */
package app.product.ui

import androidx.core.os.bundleOf
import com.midarix.blibli.mta.product.view.AddEditProductActivity

class ShowBrandSuggestionCoroutine(val activity: AddEditProductActivity) {
    fun invoke() {
        activity.hideKeyboard()
        activity.removeScrollToFocusAction()
        val lastSelectedBrand = activity.selectedBrand
        val productSelectBrandBottomSheetFragment = BrandSuggestionSheet()
        productSelectBrandBottomSheetFragment.arguments =
            bundleOf("lastSelectedBrand" to lastSelectedBrand)
        productSelectBrandBottomSheetFragment.show(
            activity.supportFragmentManager, "ProductBrandSuggestionBottomSheetFragment"
        )
    }
}
