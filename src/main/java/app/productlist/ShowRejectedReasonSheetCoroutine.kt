/*
 * Shows, in an info bottom sheet, the rejection reason of the rejected product at a given index.
 */
package app.productlist

import androidx.core.os.bundleOf
import com.midarix.blibli.mta.product.list.model.ProductRejectedL3UiModel
import product.list.bottomsheet.ProductInfoBottomSheetFragment
import com.midarix.blibli.mta.R

class ShowRejectedReasonSheetCoroutine(
    private val fragment: ProductRejectedFragment,
    private val index: Int
) {
    fun run() {
        val viewModel = fragment.rejectedViewModel
        // An index outside the current list, or a list not yet loaded, gives null, and the sheet
        // then shows an empty reason.
        val item: ProductRejectedL3UiModel? = viewModel.rejectedLiveData.value?.getOrNull(index)
        val reason = item?.rejectedReason ?: ""
        fragment.trackViewReason(null)
        val sheet = ProductInfoBottomSheetFragment()
        // No action text is passed, so the sheet gets only a title and the reason as content.
        sheet.setArguments(
            bundleOf(
                Pair("TITLE", fragment.getString(R.string.mta_product_reason_modal_title)),
                Pair("CONTENT", reason),
                Pair("ACTION_TEXT", null)
            )
        )
        sheet.show(
            fragment.childFragmentManager,
            "SuspendedReasonProductInfoBottomSheetFragment"
        )
    }
}
