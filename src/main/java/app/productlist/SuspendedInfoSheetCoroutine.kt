/*
 * Shows a fixed information sheet for suspended products, with a label_information title, the
 * suspended info text and a null action text.
 */
package app.productlist

import androidx.core.os.bundleOf
import product.list.bottomsheet.ProductInfoBottomSheetFragment
import com.midarix.blibli.mta.R

fun suspendedInfoSheetCoroutine(viewModelFragment: ProductSuspendedFragment) {
    val title = viewModelFragment.getString(R.string.label_information)
    val message = viewModelFragment.getString(R.string.product_suspended_info)

    val infoBottomSheet = ProductInfoBottomSheetFragment().apply {
        arguments = bundleOf(
            "TITLE" to title,
            "CONTENT" to message,
            "ACTION_TEXT" to null
        )
    }

    infoBottomSheet.show(viewModelFragment.childFragmentManager, "SuspendedInfoProductInfoBottomSheetFragment")

}
