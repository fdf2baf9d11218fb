/*
 * Stores filterModel on the tab view model, then calls function with "shimmerLoading" and true, in
 * that order.
 */
package app.returns.screen

import directreturn.viewmodel.ReturnListTabViewModel
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2

suspend fun ShimmerFilterAction(viewModel: ReturnListTabViewModel, filterModel: ReturnFilterModelV2, function: (String, Boolean) -> Unit) {
    viewModel.filterModel = filterModel
    function("shimmerLoading", true)
}
