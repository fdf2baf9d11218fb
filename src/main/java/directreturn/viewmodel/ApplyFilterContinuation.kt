/*
 * Pushes the given filter model into the view model's filterModelState flow.
 */
package directreturn.viewmodel

import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2

private suspend fun ReturnListViewModel.applyFilter(filter: ReturnFilterModelV2) {
    this.filterModelState.emit(filter)
}
