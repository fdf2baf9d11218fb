/*
 * Opens the product category sheet, passing the category id from the activity's product state as
 * SelectedCategoryId. The id is read when invoke runs, so changes made while the sheet is open are
 * not passed to it.
 */
package app.product.ui

import androidx.core.os.bundleOf
import com.midarix.blibli.mta.product.view.AddEditProductActivity

class ShowCategorySheetCoroutine(val activity: AddEditProductActivity) {
    fun invoke() {
        val categoryId = activity.viewModel.observeAddEditProduct().value
            .productInformationUiModel.categoryUiModel.categoryId
        val productCategoryBottomSheet = ProductCategoryBottomSheet()
        productCategoryBottomSheet.arguments = bundleOf("SelectedCategoryId" to categoryId)
        productCategoryBottomSheet.show(activity.supportFragmentManager, "ProductCategoryBottomSheetFragment")
    }
}
