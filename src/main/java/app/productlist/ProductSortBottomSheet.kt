package app.productlist

import android.os.Bundle
import app.product.filter.ProductListContract
import app.util.AppUtils
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import product.list.bottomsheet.ProductSortBottomSheetFragment

/**
 * The rejected products tab's sort sheet (ProductRejectedFragment): the product sort sheet with the
 * inactive tabs' two options on the update date (latest, oldest; the suspended tab offers the same
 * two, and both view models sort by "updatedDate"), the current sort checked. The sheet reports the
 * chosen sort to its parent fragment, the listener given here.
 */
class ProductSortBottomSheet(private val checkedSort: ProductSortUiModel?) {

    fun setListener(listener: ProductListContract): ProductSortBottomSheetFragment {
        val sorts = listOf(
            ProductSortUiModel("updatedDate", "DESC", R.string.product_suspended_sort_latest),
            ProductSortUiModel("updatedDate", "ASC", R.string.product_suspended_sort_oldest),
        )
        return ProductSortBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("PRODUCT_SORTS", AppUtils.copyList(sorts))
                putParcelable("CHECKED_PRODUCT_SORT", checkedSort)
            }
        }
    }
}
