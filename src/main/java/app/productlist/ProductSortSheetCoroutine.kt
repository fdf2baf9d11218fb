/*
 * Opens the sort bottom sheet for suspended products. It logs the button event and offers exactly
 * two choices on updatedDate, newest first (DESC) and oldest first (ASC). The view model's current
 * sortOptions is passed as the checked choice. The sheet is shown on the child fragment manager
 * before the sort click is tracked.
 */
package app.productlist

import android.os.Bundle
import app.util.AppUtils
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import product.list.bottomsheet.ProductSortBottomSheetFragment
import com.midarix.blibli.mta.R

fun productSortSheetCoroutine(viewModelFragment: ProductSuspendedFragment) {
    viewModelFragment.appLogger.logEvent("Product Suspended Sort Button")
    val customSortList = listOf(
        ProductSortUiModel("updatedDate", "DESC", R.string.product_suspended_sort_latest),
        ProductSortUiModel("updatedDate", "ASC", R.string.product_suspended_sort_oldest)
    )
    val checked = viewModelFragment.suspendedViewModel.sortOptions

    val sortBottomSheet = ProductSortBottomSheetFragment().apply {
        arguments = Bundle().apply {
            putParcelableArrayList(
                "PRODUCT_SORTS",
                AppUtils.copyList(customSortList)
            )
            putParcelable(
                "CHECKED_PRODUCT_SORT",
                checked
            )
        }
    }
    sortBottomSheet.show(viewModelFragment.childFragmentManager, "ProductSortBottomSheetFragment")
    viewModelFragment.trackSortClick()
}
