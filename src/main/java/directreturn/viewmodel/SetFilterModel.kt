/*
 * Replaces the search view model's filter model with the given one.
 */
package directreturn.viewmodel

import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2

internal suspend fun ReturnSearchViewModelV2.setFilterModel(filterModel: ReturnFilterModelV2) {
    filterModelState.emit(filterModel)
}
