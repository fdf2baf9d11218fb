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

    /**
     * The active products list's sort (ProductActiveFragment, as ReusableSortBottomSheet): the same
     * sheet with the active tabs' four price sorts (normal and selling price, each way up), the
     * current sort checked. The sheet reports the chosen sort to its parent fragment; it reads no
     * page label.
     */
    companion object {
        const val TAG = "ProductSortBottomSheetFragment"
        const val OPTION_PRODUCT_ADD = 0

        @Suppress("UNUSED_PARAMETER")
        fun newInstance(checkedSort: ProductSortUiModel?, option: Int, pageLabel: String): ProductSortBottomSheetFragment {
            val sorts = listOf(
                ProductSortUiModel("normalPrice", "ASC", R.string.product_sort_normal_price_lowest),
                ProductSortUiModel("normalPrice", "DESC", R.string.product_sort_normal_price_highest),
                ProductSortUiModel("sellingPrice", "ASC", R.string.product_sort_selling_price_lowest),
                ProductSortUiModel("sellingPrice", "DESC", R.string.product_sort_selling_price_highest),
            )
            return ProductSortBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("PRODUCT_SORTS", AppUtils.copyList(sorts))
                    putParcelable("CHECKED_PRODUCT_SORT", checkedSort)
                }
            }
        }
    }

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
