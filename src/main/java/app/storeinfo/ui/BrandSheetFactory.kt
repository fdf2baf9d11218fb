/*
 * Supplies BrandBottomSheetFragment's dependencies by kind. Kind 0 returns its view model factory.
 * Any other kind builds a BrandListAdapter whose selected set is a mutable copy of cachedBrands.
 */
package app.storeinfo.ui

import app.mta.callbacks.BrandListAdapter
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel

class BrandSheetFactory(
    val owner: BrandBottomSheetFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> owner.viewModelFactory
        else -> BrandListAdapter(
            brands = arrayListOf(),
            selectedBrands = (owner.viewModel.cachedBrands as Iterable<BrandUIModel>).toMutableSet()
        )
    }
}
