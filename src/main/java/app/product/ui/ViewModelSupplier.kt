/*
 * Supplies values to StoreLocationBottomSheetFragment by kind: kind 0 returns its
 * viewModelFactory, and any other kind builds a PriceStockViewModel.
 */
package app.product.ui

import app.product.variant.PriceStockViewModel

internal class ViewModelSupplier(
    private val fragment: StoreLocationBottomSheetFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                fragment.viewModelFactory
            }

            else -> {
                val arguments = fragment.arguments
                // A missing bundle or key gives an empty store name.
                val storeName = arguments?.getString("storeName").orEmpty()
                PriceStockViewModel(
                    storeName,
                    {
                        // The callback dismisses this bottom sheet.
                        fragment.dismiss()
                    },
                )
            }
        }
}
