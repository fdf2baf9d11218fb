/*
 * Emits one fixed ListState into the search view model's resultState when invoked.
 */
package app.syvilia

import ui.state.ListState

class ListLoadCoroutine(
	private val viewModel: SyviLiaSearchViewModel, private val result: ListState
) : suspend () -> Unit {

	override suspend fun invoke() {
		viewModel.resultState.emit(result)
	}

}
