package app.storeinfo.ui

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel

/**
 * The brand sheet's callbacks (BrandBottomSheetFragment; BrandSelectCallback is the category sheet's).
 * Kind 0, run when the sheet is dismissed, hands the picked brands to the host sheet: its brand list
 * (`categories`) and the category recommendations for them, as removing a brand chip there does.
 * Kinds 1 and 2 show the loaded and the filtered brands; any other kind searches with the field's text.
 */
class BrandSheetCallback(
    val owner: BrandBottomSheetFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val selected = owner.adapter.selectedBrands.toList()
                owner.hostSheet?.viewModel?.let { hostViewModel ->
                    hostViewModel.categories.value = selected
                    hostViewModel.updateBrands(selected)
                }
            }
            1, 2 -> {
                @Suppress("UNCHECKED_CAST")
                val brands = arg as List<BrandUIModel>? ?: emptyList()
                owner.adapter.brands.clear()
                owner.adapter.brands.addAll(brands)
                owner.adapter.notifyDataSetChanged()
            }
            else -> owner.viewModel.searchBrands((arg as Blue3TextField).getText())
        }
    }
}
