package uistate

/** Where loading the return statuses of the return list stands; [Loading] until they arrive. */
sealed interface ReturnStatusUiState {

    data object Loading : ReturnStatusUiState
}
