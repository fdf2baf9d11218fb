/*
 * Sends a three-dots-menu tracker event and then opens the action bottom sheet for the product at
 * a list index of ProductActiveFragment.
 */
package app.productlist

import androidx.core.os.bundleOf
import app.util4.AppUtils2
import product.list.bottomsheet.ProductActiveActionBottomSheetFragment

class ShowActiveActionSheetCoroutine(
    private val fragment: ProductActiveFragment,
    private val index: Int
) {
    fun run() {
        val product = fragment.getProductAt(index)
        fragment.sendTrackerEvent("Three dots menu", product?.productSku)
        // A missing product does not stop the sheet: every argument falls back to an empty string,
        // false or an empty list.
        val sku = product?.productSku ?: ""
        val name = product?.name ?: ""
        val isArchived = AppUtils2.toBooleanOrFalse(product?.archived)
        val pickupPointCodes = product?.pickUpPointCodes ?: emptyList()
        val sheet = ProductActiveActionBottomSheetFragment()
        // The FBB flag is always passed as false, and the pickup codes go in as a copy.
        sheet.setArguments(
            bundleOf(
                Pair("PRODUCT_SKU", sku),
                Pair("PRODUCT_NAME", name),
                Pair("PRODUCT_ARCHIVE", isArchived),
                Pair("IS_PRODUCT_FBB_ACTIVE", false),
                Pair("PICKUP_POINT_CODES", AppUtils2.copyList(pickupPointCodes))
            )
        )
        sheet.show(fragment.childFragmentManager, "ProductActiveActionBottomSheetFragment")
    }
}
