/*
 * Supplies lazily built values and deferred actions for ProductRejectedFragment through one
 * no-argument function, with the integer kind selecting which. Kinds 0 to 2 build objects: the
 * view-model factory, an info banner item wired to the fragment's showRejectedInfo, and a
 * rejected-products adapter wired to onReasonClick. Kind 3 and every other kind act on the
 * fragment and return Unit. The last of these opens the sort sheet.
 */
package app.productlist

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.filter.FilterInfoItem
import app.productactive.ProductRejectedL3Adapter
import app.util4.AppUtils2
import com.midarix.blibli.mta.product.list.model.ProductSortUiModel
import product.list.bottomsheet.ProductSortBottomSheetFragment

class FragmentLazyProvider2(
    private val fragment: ProductRejectedFragment,
    private val providerType: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (providerType) {
            0 -> return fragment.appViewModelFactory
            1 -> {
                val infoMessage = fragment.getString(R.string.mta_product_rejected_info_message)
                return FilterInfoItem(68, 1, fragment::showRejectedInfo, infoMessage)
            }
            // The adapter starts with a fresh, empty list and holds a reference to the fragment's
            // onReasonClick for row taps.
            2 -> return ProductRejectedL3Adapter(ArrayList(), fragment::onReasonClick)
            3 -> {
                (fragment.binding.fifth as RecyclerView).g0(0)
                return Unit
            }
            else -> {
                fragment.viewLifecycleOwner.lifecycleScope.b {
                    // Each option pairs a date field with a direction, giving four choices; the
                    // sheet receives a copy of this list, not the list itself.
                    val sorts = listOf(
                        ProductSortUiModel("createdDate", "DESC", R.string.mta_newest_to_oldest),
                        ProductSortUiModel("createdDate", "ASC", R.string.mta_oldest_to_newest),
                        ProductSortUiModel("updatedDate", "DESC", R.string.mta_lastest_created_product),
                        ProductSortUiModel("updatedDate", "ASC", R.string.mta_oldest_created_product)
                    )
                    fragment.appLogger.logClick("Sort Product Rejected Button")
                    // The sort held by the view model is passed as the checked entry, so the sheet
                    // opens with the current choice marked.
                    val checked = fragment.rejectedViewModel.selectedSort
                    val bundle = Bundle().apply {
                        putParcelableArrayList("PRODUCT_SORTS", AppUtils2.copyList(sorts))
                        putParcelable("CHECKED_PRODUCT_SORT", checked)
                    }
                    val sheet = ProductSortBottomSheetFragment()
                    sheet.setArguments(bundle)
                    sheet.show(
                        fragment.childFragmentManager,
                        "ProductSortBottomSheetFragment"
                    )
                    // Sort tracking is sent only after the sheet has been asked to show.
                    fragment.trackSortClick()
                }
                return Unit
            }
        }
    }
}
