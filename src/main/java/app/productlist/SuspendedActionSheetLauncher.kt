/*
 * Opens the action bottom sheet for the suspended product at one index. It looks the product up in
 * the view model's current list, sends a "Three dots menu" tracker with the product's SKU, and
 * then shows the sheet with the SKU and the index as arguments.
 */
package app.productlist

import product.list.bottomsheet.ProductSuspendedActionBottomSheetFragment
import com.midarix.blibli.mta.product.list.model.ProductSuspendedUiModel

internal class SuspendedActionSheetLauncher(
    private val fragment: ProductListFragment,
    private val index: Int
) {
    fun launch() {
        val suspendedProductList =
            (fragment.getSuspendedViewModel().productsState.value as List<*>?)
        // With no list the product is null, and both the tracker and the arguments then use an
        // empty SKU.
        val product =
            if (suspendedProductList != null) yt.n_2.W(index, suspendedProductList) as ProductSuspendedUiModel? else null
        fragment.sendTrackerEvent("Three dots menu", product?.getProductSku() ?: "")
        ProductSuspendedActionBottomSheetFragment()
            .apply {
                arguments = androidx.core.os.bundleOf(
                    *kotlin.arrayOf(
                        Pair("PRODUCT_SKU", product?.getProductSku() ?: ""),
                        Pair("PRODUCT_INDEX", index)
                    )
                )
            }.show(
                fragment.childFragmentManager,
                "ProductSuspendedActionBottomSheetFragment"
            )
    }
}
