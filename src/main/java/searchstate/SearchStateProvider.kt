package searchstate

import com.midarix.blibli.mta.directreturn.view.search.model.SearchTypeUi
import directreturn.viewmodel.ReturnSearchViewModelV2
import kotlinx.coroutines.flow.StateFlow

/**
 * Builds the return search's saved-state flows on first use: kind 1 the keyword ("searchQuery",
 * empty by default), any other kind the search type ("searchQueryType", RMA number by default),
 * under the keys the search screen's lambdas read.
 */
class SearchStateProvider(private val viewModel: ReturnSearchViewModelV2, private val kind: Int) : () -> StateFlow<Any> {

    override fun invoke(): StateFlow<Any> = when (kind) {
        1 -> viewModel.savedStateHandle.getStateFlow<Any>("searchQuery", "")
        else -> viewModel.savedStateHandle.getStateFlow<Any>("searchQueryType", SearchTypeUi.RMA_NUMBER)
    }
}
