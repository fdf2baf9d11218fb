package app.state

import X6.ClickableModifier
import app.order.ui.DispatchAction
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus
import qq.BundleUtils
import x0.C_2
import x0.G0_2
import x0.R0_2
import x0.d0_2

/**
 * Holds the returns screen's tab, sub-tab, keyword and selection as observable state.
 */
class ReturnsViewState(
    val returnStatuses: List<ReturnStatus>,
    activeTab: Pair<String, Int>,
    search: Pair<String, Int>?
) {
    val activeTabState: d0_2<String>
    val activeSubTabState: d0_2<Int>
    val searchKeywordState: d0_2<String>
    val selectedIndexState: d0_2<Int>
    val uiState: C_2<*>

    init {
        val nullStateFactory = R0_2.a
        this.activeTabState = BundleUtils.stateOf(
            activeTab.first,
            nullStateFactory
        )
        this.activeSubTabState = BundleUtils.stateOf(
            activeTab.second,
            nullStateFactory
        )
        // Without a search pair the keyword starts empty and the selected index starts at 0.
        val str = search?.first ?: ""
        this.searchKeywordState = BundleUtils.stateOf(
            str,
            nullStateFactory
        )
        this.selectedIndexState = BundleUtils.stateOf(
            ClickableModifier.orZero(search?.second),
            nullStateFactory
        )
        this.uiState = G0_2.b(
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
        // Re-selecting the active tab does nothing, so the callback fires only on a real change.
        if (index == this.activeSubTabState.value) {
            return
        }
        this.activeSubTabState.value = index
        // index must be within returnStatuses, or this throws.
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
        // Sub-statuses are looked up only under IN_PROCESS; with no such status or an index out of
        // range, the keyword is cleared to an empty string.
        val subStatus =
            this.returnStatuses.firstOrNull { return@firstOrNull it.code == "IN_PROCESS" }?.subStatus
        val code = subStatus?.let {
            return@let it.getOrNull(index)
        }?.code ?: ""
        this.searchKeywordState.value = code
        onSubTabSelected?.invoke()
    }
}
