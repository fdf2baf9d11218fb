/*
 * Runs a suspended-product action chosen by code. Code 0 requests an unsuspend for PRODUCT_INDEX;
 * any other value logs a History event and opens the history for PRODUCT_SKU. Both paths dismiss
 * the sheet.
 */
package product.list.bottomsheet

import app.router.LevelRouter

class ProductSuspendedActionHandler(
    private val sheet: ProductSuspendedActionBottomSheetFragment,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                sheet.arguments?.getInt("PRODUCT_INDEX", -1)?.let {
                    // A missing index reads as -1, which skips the request; the sheet still
                    // dismisses.
                    if (it != -1) sheet.suspendedListener?.requestUnsuspendProduct(it)
                }
                sheet.dismiss()
            }

            else -> {
                sheet.suspendedListener?.apply {
                    val sku = sheet.arguments?.getString("PRODUCT_SKU", "").orEmpty()
                    sendTrackerEventWithReason("History", sku)
                    // History opens only when the listener has a context.
                    getContext()?.let { LevelRouter.openProductHistory(it, sku) }
                }
                sheet.dismiss()
            }
        }
    }
}
