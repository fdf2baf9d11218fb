package app.search

import app.chat.SearchHistoryDaoImpl
import app.history.HistoryViewModel

/**
 * The history view model over every type of search history: each search names its type
 * (searchByTypeAndKeyword), and the paged history holds all types.
 */
open class SearchHistoryViewModel(repository: SearchHistoryDaoImpl) : HistoryViewModel(repository) {

    override val historyType: String = ""

    override val isTypeFilterEnabled: Boolean = false
}
