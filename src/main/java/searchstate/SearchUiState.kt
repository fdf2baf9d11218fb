package searchstate

/** What a search screen shows: its idle page (e.g. history) or the results of a search under way. */
sealed interface SearchUiState {

    /** No search is running; the screen shows its starting content. */
    data object Idle : SearchUiState

    /** A search was started and its results are shown. */
    data object Searching : SearchUiState
}
