/*
 * Applies one search result to a SyviLiaSearchViewModel. A loaded model is merged into its shared
 * searchModel, and the discussions and a shown state with the total record count are pushed. An
 * error is shown and turned into an error state that carries the HTTP code.
 */
package app.syvilia

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.syvilia.model.SyviLiaModel
import ui.state.ErrorState
import ui.state.ShownState

/**
 * Rx callback for search results: mode 0 takes a SyviLiaModel, any other mode a
 * Throwable.
 */
class ListResultHandler(
	private val viewModel: SyviLiaSearchViewModel, private val mode: Int
) : (Any) -> Unit {

	override fun invoke(p1: Any) {
		when (mode) {
			0 -> {
				val model = p1 as SyviLiaModel
				viewModel.searchModel.also {
					it.update(model)
					viewModel.keywordState.value = it.productDiscussions
					// Loading stays true only when the merged model holds no discussions.
					viewModel.loadingState.value = it.productDiscussions.isEmpty()
					viewModel.sendAction(ShownState(totalRecords = viewModel.searchModel.pagination.totalRecords.toLong()))
				}
			}
			else -> {
				val throwable = p1 as Throwable
				viewModel.showError(throwable)
				val errorResponse = BaseViewModel.toRestResponse(throwable)
				viewModel.sendAction(ErrorState(errorResponse.httpCode))
			}
		}
	}

}
