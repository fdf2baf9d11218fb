package app.storeinfo.ui

import app.mta.callbacks.BrandListAdapter

/**
 * Kind 0 supplies the view model factory, and any other kind builds the list adapter.
 */
class BrandSheetFactory(
    val owner: BrandBottomSheetFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> owner.viewModelFactory
        else -> BrandListAdapter(
            items = mutableListOf(),
            selected = yt.n_2.y0(owner.viewModel.cachedBrands)
        )
    }
}
