package uistate

import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus

/** Where loading the return statuses of the return list stands; [Loading] until they arrive. */
sealed interface ReturnStatusUiState {

    data object Loading : ReturnStatusUiState

    /** The statuses that the list's tabs show. */
    data class Success(val statuses: List<ReturnStatus>) : ReturnStatusUiState
}
