package app.productlist

import product.list.bottomsheet.ProductLimitReachMaxBottomSheetFragment

// Shows the limit-reached sheet for true, runs [source] for false and ignores null.
class ShowDialogContinuation(private val owner: ProductListFragment, private val source: () -> Unit) {
    /**
     * Null means there is no answer yet, so nothing is shown.
     */
    operator fun invoke(value: Boolean?) {
        when (value) {
            null -> {}
            true -> ProductLimitReachMaxBottomSheetFragment().show(owner.childFragmentManager, "ProductFragment")
            false -> source()
        }
    }
}
