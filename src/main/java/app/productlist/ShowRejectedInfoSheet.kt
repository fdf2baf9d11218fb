/*
 * Opens a ProductInfoBottomSheetFragment in the fragment's child manager. Its arguments carry the
 * rejected-info title and content strings and a null ACTION_TEXT, and the sheet is shown under a
 * fixed tag.
 */
package app.productlist

import androidx.core.os.bundleOf
import product.list.bottomsheet.ProductInfoBottomSheetFragment
import com.midarix.blibli.mta.R

class ShowRejectedInfoSheet(
    private val fragment: ProductRejectedFragment
) {
    fun run() {
        val title = fragment.getString(R.string.label_rejected_info_title)
        val content = fragment.getString(R.string.label_rejected_info_content)

        val sheet = ProductInfoBottomSheetFragment().apply {
            arguments = bundleOf(
                "TITLE" to title,
                "CONTENT" to content,
                "ACTION_TEXT" to null
            )
        }
        sheet.show(
            fragment.childFragmentManager,
            "RejectedInfoProductInfoBottomSheetFragment"
        )
    }
}
