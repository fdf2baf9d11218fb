package app.async

import app.history.HistoryViewModel
import com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory
import io.reactivex.functions.Action

/**
 * The completion callback of a history search that found no saved entry: [keyword] is saved as a new entry
 * of [type] with the current time (HistoryViewModel kind 7; kind 8, the search of the view model's own
 * history type, uses the second constructor). It runs on the search's I/O thread.
 */
class TypeKeywordSlot(
    private val viewModel: HistoryViewModel,
    private val type: String,
    private val keyword: String,
    private val kind: Int,
) : Action {

    constructor(kind: Int, viewModel: HistoryViewModel, keyword: String) : this(viewModel, viewModel.historyType, keyword, kind)

    override fun run() {
        viewModel.repository.save(SearchHistory(type, keyword, System.currentTimeMillis()))
    }
}
