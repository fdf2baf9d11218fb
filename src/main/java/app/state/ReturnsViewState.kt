/*
 * Compose state for a returns list with status tabs and sub-status tabs. The constructor seeds
 * four mutable states from the active tab pair and the optional search pair, and builds uiState as
 * derived state over a DispatchAction bound to this object. selectStatus and selectSubStatus are
 * the write paths: each ignores a repeat of the current index, updates the states, then runs its
 * optional callback.
 */
package app.state

import app.util.AppUtils
import app.order.ui.DispatchAction
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import androidx.compose.runtime.State
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.derivedStateOf

class ReturnsViewState(
    val returnStatuses: List<ReturnStatus>,
    activeTab: Pair<String, Int>,
    search: Pair<String, Int>?
) {
    val activeTabState: MutableState<String>
    val activeSubTabState: MutableState<Int>
    val searchKeywordState: MutableState<String>
    val selectedIndexState: MutableState<Int>
    val uiState: State<*>

    init {
        // Each state uses structural equality, so writing an equal value does not notify readers.
        this.activeTabState = mutableStateOf(
            activeTab.first,
            structuralEqualityPolicy()
        )
        this.activeSubTabState = mutableStateOf(
            activeTab.second,
            structuralEqualityPolicy()
        )
        // Without a search pair the keyword starts empty and the index comes from AppUtils.orZero
        // of a null.
        val str = search?.first ?: ""
        this.searchKeywordState = mutableStateOf(
            str,
            structuralEqualityPolicy()
        )
        this.selectedIndexState = mutableStateOf(
            AppUtils.orZero(search?.second),
            structuralEqualityPolicy()
        )
        // derivedStateOf reruns the DispatchAction only when states it reads change and otherwise
        // returns the cached result.
        this.uiState = derivedStateOf(
            DispatchAction(
                this,
                24
            )
        )
    }

    fun getSelectedIndex(): Int {
        return this.selectedIndexState.value
    }

    fun selectStatus(
        index: Int,
        onTabSelected: (() -> Unit)?
    ) {
        // Compares against activeSubTabState; a match returns before onTabSelected runs.
        if (index == this.activeSubTabState.value) {
            return
        }
        // The index is stored before the lookup, so an index outside returnStatuses throws from
        // get after activeSubTabState has already changed.
        this.activeSubTabState.value = index
        this.activeTabState.value = this.returnStatuses.get(index).code
        onTabSelected?.invoke()
    }

    fun selectSubStatus(
        index: Int,
        onSubTabSelected: (() -> Unit)?
    ) {
        if (getSelectedIndex() == index) {
            return
        }
        this.selectedIndexState.value = index
        // The sub-status list always comes from the status coded IN_PROCESS, whatever tab is
        // active; if that status is absent or the index is out of range (e.g. index 5 with three
        // sub-statuses), the keyword becomes empty.
        val subStatus =
            this.returnStatuses.firstOrNull { return@firstOrNull it.code == "IN_PROCESS" }?.subStatus
        val code = subStatus?.let {
            return@let it.getOrNull(index)
        }?.code ?: ""
        this.searchKeywordState.value = code
        onSubTabSelected?.invoke()
    }
}
