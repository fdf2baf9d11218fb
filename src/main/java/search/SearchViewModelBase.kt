package search

import app.chat.SearchHistoryDaoImpl
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Base of a search screen's view model: the search history it saves and reads keywords through
 * ([searchHistory]), the title and page size the screen is tracked and paged with, and the list of
 * results shown under the search bar.
 */
abstract class SearchViewModelBase(@JvmField val searchHistory: SearchHistoryDaoImpl) : BaseViewModel() {

    /** The screen name the search is tracked under. */
    abstract val screenTitle: String

    /** How many results one page of the screen shows. */
    abstract val pageSize2: Int

    private val searchResults = MutableStateFlow<List<Any>>(emptyList())
    val searchResultsView = searchResults.asStateFlow()

    /** Whether the screen lets the user pick what the keyword is matched against. */
    open fun isTypeFilterEnabled(): Boolean = true

    /** Empties the shown results (the keyword was cleared). */
    suspend fun clearSearchResults() {
        searchResults.emit(emptyList())
    }
}
