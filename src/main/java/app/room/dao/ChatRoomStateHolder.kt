package app.room.dao

import androidx.core.os.bundleOf
import product.list.bottomsheet.ProductSubmitAppealBottomSheetFragment

/**
 * Helpers of the product and chat screens that are called as static functions.
 */
object ChatRoomStateHolder {

    /**
     * The appeal sheet for one product. The sheet reads the product code and SKU back from its
     * arguments when the appeal is submitted.
     */
    @JvmStatic
    fun newSubmitAppealSheet(productCode: String, productSku: String): ProductSubmitAppealBottomSheetFragment =
        ProductSubmitAppealBottomSheetFragment().apply {
            arguments = bundleOf("PRODUCT_CODE" to productCode, "PRODUCT_SKU" to productSku)
        }
}
