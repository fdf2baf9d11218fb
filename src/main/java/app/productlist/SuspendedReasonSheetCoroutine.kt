/*
 * Shows the suspend reason of the product at a list position in an info sheet, after one of two
 * tracking calls chosen by isFromTrackerClick.
 */
package app.productlist

import androidx.core.os.bundleOf
import product.list.bottomsheet.ProductInfoBottomSheetFragment
import com.midarix.blibli.mta.R

fun suspendedReasonSheetCoroutine(
    viewModelFragment: ProductSuspendedFragment,
    position: Int,
    isFromTrackerClick: Boolean
) {

    // A null list or an out-of-range position gives no product, so the sheet opens with empty
    // content and tracking receives a null SKU.
    val product =
        viewModelFragment.suspendedViewModel.suspendedLiveData.value?.getOrNull(position)

    val message = product?.suspendedReason ?: ""

    if(isFromTrackerClick) {
        viewModelFragment.sendTrackerEventWithReason("Reason", product?.productSku)
    } else {
        viewModelFragment.trackViewReason(product?.productSku)
    }

    val title = viewModelFragment.getString(R.string.label_suspend_reason)

    val reasonBottomSheet = ProductInfoBottomSheetFragment().apply {
        arguments = bundleOf(
            "TITLE" to title,
            "CONTENT" to message,
            "ACTION_TEXT" to null
        )
    }

    reasonBottomSheet.show(viewModelFragment.childFragmentManager, "SuspendedReasonProductInfoBottomSheetFragment")

}
