/*
 * Collects the brand flow and, when an emitted list is non-empty and lacks the brand found through
 * theOtherBrand on a copy of brands, inserts that brand first in the brand dropdown.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun AddEditProductActivity.initCoroutine() {
    viewModel.brandLiveData.collectLatest { list ->

        val brandSearchData = ArrayList(brands)
        val brand = brandSearchData.theOtherBrand ?: return@collectLatest
        if (list.isNotEmpty() && !list.contains(brand)) {
            binding.dsBrandField.insertFirst(brand.brandName!!, brand, binding.dsBrandField.dropdown)
        }
    }
}
