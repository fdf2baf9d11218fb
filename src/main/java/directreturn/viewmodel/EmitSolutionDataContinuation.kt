/*
 * Emits the solution event, then re-emits the loaded returns to the tabs state only when the
 * solution list is selected.
 */
package directreturn.viewmodel

import app.state.ViewEvent

internal suspend fun ReturnListTabViewModel.emitSolutionData(tabSolutionData: ViewEvent<ActionSolution>, isSolutionListSelected: Boolean) {
    _subStatusState.emit(tabSolutionData)

    if (isSolutionListSelected) {
        _tabsState.emit(loadedReturns)
    }
}
