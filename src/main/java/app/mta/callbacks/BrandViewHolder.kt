/*
 * Holds a brand checkbox row and checks it against its adapter's selectedBrands set, which allows
 * at most five brands.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.mta.callbacks

import brandbinding.ListItemSellerBrandsBinding
import com.midarix.blibli.mta.storeinfo.model.ui.BrandUIModel
import recycler.BaseViewHolder

class BrandViewHolder(
  val adapter: BrandListAdapter,
  val binding: ListItemSellerBrandsBinding
) : BaseViewHolder(binding.root) {
  fun findSelection(data: BrandUIModel): Pair<Boolean, BrandUIModel?> {
    // Matches on name and code and returns the stored instance so the caller can remove exactly
    // that element.
    val selection = adapter.selectedBrands.find { (data.name == it.name && data.code == it.code) }
    return (selection != null) to selection
  }

  fun hasReachedLimit() = adapter.selectedBrands.size >= 5
}
