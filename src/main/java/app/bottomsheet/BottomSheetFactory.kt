package app.bottomsheet

import androidx.core.os.bundleOf
import app.product.ui.BrandInfoBottomSheet

/**
 * The brand info sheet ("ProductBrandInfoBottomSheetFragment") of the request-new-brand screen's help
 * icons: a title and a message under the sheet's argument keys, without the failed-image buttons.
 */
object BottomSheetFactory {
    @JvmStatic
    fun create(title: String, message: String): BrandInfoBottomSheet =
        BrandInfoBottomSheet().apply { arguments = bundleOf("title" to title, "message" to message) }
}
