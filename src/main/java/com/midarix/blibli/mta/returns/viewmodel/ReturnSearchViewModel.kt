/*
 * Searches returns by a keyword kept in SavedStateHandle under "searchQuery". setKeyword stores
 * the trimmed keyword. search marks the search state as Searching, builds a ReturnSearchModel from
 * the keyword, page and cachedReturns, and runs the use case. Each result is merged into
 * returnListModel, whose list and pagination total feed returnsState and uiState. Every state
 * write is launched on viewModelScope, so it lands after the calling method returns.
 */
package com.midarix.blibli.mta.returns.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.returns.model.ReturnListModel
import com.midarix.blibli.mta.returns.model.ReturnListUiModel
import com.midarix.blibli.mta.returns.model.ReturnSearchModel
import data.AnalyticsRepositoryImpl
import data.AppRepositoryImpl
import domain.AppRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mapper.ReturnMapper
import screen.BaseScreenViewModel
import searchstate.SearchUiState
import uistate.ReturnsUiState
import usecase.SearchReturnUseCase
import usecaseimpl.SearchReturnUseCaseImpl
import util.withViewModel

class ReturnSearchViewModel(
    analyticsRepository: AnalyticsRepositoryImpl,
    repository: AppRepositoryImpl,
    searchRepository: SearchReturnUseCaseImpl,
    private val savedStateHandle: SavedStateHandle,
) : BaseScreenViewModel(analyticsRepository) {
    private val repository: AppRepository = repository
    private val searchRepository: SearchReturnUseCase = searchRepository

    private val mutableReturnsState = MutableStateFlow<List<ReturnListUiModel>>(emptyList())
    val returnsState = mutableReturnsState.asStateFlow()
    private val mutableSearchState = MutableStateFlow<SearchUiState>(SearchUiState.Idle)
    val searchState = mutableSearchState.asStateFlow()

    private val mutableUiState = MutableStateFlow<ReturnsUiState>(ReturnsUiState.Loading())
    val uiState = mutableUiState.asStateFlow()

    /**
     * Statuses mapped from an empty list, sent with every search request.
     */
    private var cachedReturns = ReturnMapper.toReturnStatuses(emptyList())
    /**
     * Created on first access as a StateFlow of the saved "searchQuery", with "" by default.
     * setKeyword writes through the same key, so the keyword survives state restoration.
     */
    val keywordState by lazy { savedStateHandle.getStateFlow("searchQuery", "") }

    /**
     * Merges each response through update, so its returns and pagination.totalRecords reflect
     * every page loaded so far.
     */
    private val returnListModel = ReturnListModel()
    override fun getScreenTitle(): String {
        return "Return List Page"
    }

    override fun getTag(): String {
        return "com.midarix.blibli.mta.returns.viewmodel.ReturnSearchViewModel"
    }

    fun search(page: Int, loadingType: String) {
        setSearchUiState(
            searchState = SearchUiState.Searching
        )
        // The keyword is read when search is called, so a later setKeyword does not change a
        // request already sent.
        val searchModel = ReturnSearchModel(keyword = keywordState.value, page, cachedReturns)

        searchRepository.invoke(searchModel)
            .withViewModel(this)
            .doOnSubscribe {
                setTeldeVikState(ReturnsUiState.Loading(loadingType))
            }
            .subscribe({ newReturnListModel ->
                returnListModel.update(newReturnListModel)
                mutableReturnsState.value = returnListModel.returns
                val isReturnEmpty = returnListModel.returns.isEmpty()
                // An empty merged list gives Empty with the keyword. Otherwise Success carries the
                // keyword and the pagination total.
                setTeldeVikState(
                    if (isReturnEmpty)
                        ReturnsUiState.Empty(keywordState.value, true)
                    else
                        ReturnsUiState.Success(true, keywordState.value, returnListModel.pagination.totalRecords)
                )
            }, { throwable ->
                handleError(throwable)
                // handleError runs first, then the UI state becomes Error.
                setTeldeVikState(ReturnsUiState.Error)
            })
            .also { compositeDisposable.add(it) }
    }

    fun setKeyword(keyword: String) {
        // Trimming saves "  abc " as "abc".
        val trimmedKeyword = keyword
            .trim()
            .toString()

        savedStateHandle["searchQuery"] = trimmedKeyword
        // The check is on the untrimmed keyword, but isBlank treats whitespace-only text as blank,
        // so "   " is saved as "" and the search state goes back to Idle.
        if (keyword.isBlank()) {
            viewModelScope.launch {
                setSearchUiState(SearchUiState.Idle)
            }
        }
    }

    fun setSearchUiState(searchState: SearchUiState) {
        viewModelScope.launch {
            mutableSearchState.value = searchState
        }
    }

    fun setTeldeVikState(state: ReturnsUiState) {
        viewModelScope.launch {
            mutableUiState.value = state
        }
    }
}
