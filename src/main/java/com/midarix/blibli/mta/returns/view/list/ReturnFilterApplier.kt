/*
 * Stores the chosen filter on the view model, then asks for a reload with the placeholder rows
 * shown.
 */
package com.midarix.blibli.mta.returns.view.list

import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterModel
import returns.viewmodel.ReturnListTabViewModel

internal suspend fun applyReturnFilter(
    filterModel: ReturnFilterModel,
    viewModel: ReturnListTabViewModel,
    loadData: (String, Boolean) -> Unit
) {
    viewModel.filterModel = filterModel

    // The "shimmerLoading" string is the value lazyContent checks before drawing its placeholder
    // rows.
    loadData(
        "shimmerLoading",
        true
    )
}
