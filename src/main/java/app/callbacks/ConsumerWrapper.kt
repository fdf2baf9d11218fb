package app.callbacks

import app.history.HistoryViewModel
import com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory

/**
 * The success callback of a history search that found the entry already saved (HistoryViewModel kind 17,
 * and kind 14 of the search by type and keyword): the entry is saved again with the current time, so it
 * moves to the top of the history. It runs on the search's I/O thread.
 */
class ConsumerWrapper(
    private val kind: Int,
    private val viewModel: HistoryViewModel,
    private val keyword: String,
) : (Any?) -> Any? {

    /** The form of the search by type and keyword: the found entry already holds its type. */
    constructor(viewModel: HistoryViewModel, keyword: String, type: String, kind: Int) : this(kind, viewModel, keyword)

    override fun invoke(p1: Any?): Any? {
        val found = p1 as SearchHistory
        val refreshed = found.copy(timestamp = System.currentTimeMillis())
        refreshed.id = found.id
        viewModel.repository.save(refreshed)
        return Unit
    }
}
