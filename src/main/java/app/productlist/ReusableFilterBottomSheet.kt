package app.productlist

import android.os.Bundle
import com.midarix.blibli.mta.product.list.model.FilterUiModel

/**
 * The active products list's filter (ProductActiveFragment's filter button): the product filter
 * dialog, opened on the list's current filter with the keys the dialog reads (selected categories,
 * pickup points and statuses; no statuses, as the archive list keeps them, hides the status
 * section). The dialog reports the new filter to its parent fragment. It reads neither the page
 * label, the flag nor the list type.
 */
object ReusableFilterBottomSheet {

    const val TAG = "ProductFilterDialogFragment"

    @Suppress("UNUSED_PARAMETER")
    fun newInstance(selectedFilter: FilterUiModel, pageLabel: String, flag: Boolean, listType: String): ProductFilterDialogFragment =
        ProductFilterDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("SelectedCategories", ArrayList(selectedFilter.selectedCategories))
                putParcelableArrayList("SelectedPickupPoints", ArrayList(selectedFilter.selectedPickupPoints))
                selectedFilter.selectedFilters?.let { putStringArrayList("SelectedFilters", ArrayList(it)) }
            }
        }
}
