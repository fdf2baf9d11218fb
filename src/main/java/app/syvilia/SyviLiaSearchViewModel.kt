package app.syvilia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.model.response.syvilia.SyviLiaResponse
import com.midarix.blibli.mta.syvilia.model.SyviLiaModel
import com.midarix.blibli.mta.syvilia.model.SyviLiaSearchModel
import com.midarix.blibli.mta.syvilia.model.SyviLiaUiModel
import discussionrepository.SyviLiaRepository
import ui.state.ListState
import ui.state.LoadingState
import discussionstate.LoadingStateObject
import app.util4.withLoading as withErrorHandling
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SyviLiaSearchViewModel(
    val repository: SyviLiaRepository,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val loadingState = MutableStateFlow(false)
    val keywordSource = MutableStateFlow<List<SyviLiaResponse>>(emptyList())
    val keywordStateFlow = keywordSource.asStateFlow()
    /** The search results as the SyviLiaModel path (ListResultHandler, mode 0) keeps them: the model's discussions. */
    val keywordState = MutableStateFlow<List<SyviLiaUiModel>>(emptyList())
    /**
     * Backed by the saved state entry "keyword", with an empty string until one is written.
     */
    val keywordProvider: StateFlow<String> by lazy { savedStateHandle.getStateFlow("keyword", "") }
    val resultState = MutableStateFlow<ListState>(LoadingState())
    val resultStateFlow = resultState.asStateFlow()

    val searchModel = SyviLiaModel()

    override fun getViewModelName() =
        "com.midarix.blibli.mta.syvilia.viewmodel.SyviLiaSearchViewModel"

    fun searchDiscussions(page: Int, keyword: String) {
        sendAction(LoadingStateObject)
        // The model takes its keyword from the keyword argument; the argument is also written
        // back to the saved state once the request is subscribed.
        val model = SyviLiaSearchModel(keyword, page)

        // Page size is fixed at 10 items per request
        val queries = linkedMapOf(
            "page" to model.page.toString(),
            "size" to "10",
            "keyword" to model.keyword,
        )

        // Each stage maps to a plain list: a missing body fails the stream through checkNotNull, a
        // null content becomes an empty list, and null entries are dropped.
        val subscription = io.reactivex.Observable.defer { repository.api.searchSyviLia(queries) }
            .map { response -> checkNotNull(response.body()) }
            .map { body -> body.content.orEmpty() }
            .map { discussions -> discussions.filterNotNull() }
            .withErrorHandling(this, ErrorDisplayMode.DIALOG)
            .doOnSubscribe { savedStateHandle["keyword"] = keyword }
            .subscribe(
                { discussions ->
                    keywordSource.value = discussions
                    // Both success and error end in a fresh not-loading state, so the loading state never
                    // stays on after a request finishes.
                    sendAction(LoadingState())
                },
                { sendAction(LoadingState()) }
            )
        // The subscription is registered with the view model so it can be disposed along with it.
        addDisposable(subscription)
    }

    fun sendAction(action: ListState) {
        // Emission runs in viewModelScope, so actions sent after the view model is cleared are
        // never delivered.
        viewModelScope.launch { resultState.emit(action) }
    }
}
