/*
 * Returns the composable body run inside the coachmark scope. It wraps ReturnListContent in
 * ReturnListScaffold and hands the scope itself down as coachmarkScope, so the list content can
 * place coachmarks. The address, the address callbacks and navigator go to the scaffold, while the
 * tab, chip, filter, coachmark and ui state pass unchanged to the list content. The only thing
 * built here is the address selection callback.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.midarix.blibli.mta.returns.model.Address
import kotlinx.coroutines.flow.StateFlow

/**
 * Content of the coachmark host on the return list screen: the address scaffold with the list
 * content inside it.
 */
internal fun unifyCoachmarkContent(
    navigator: ScreenNavigator,
    onBackClick: () -> Unit,
    onAddAddress: () -> Unit,
    onEditAddress: () -> Unit,
    returnAddress: Address?,
    isAddressEditable: Boolean,
    onSaveClick: () -> Unit,
    viewModel: ReturnListViewModel,
    returnConfig: ReturnConfigPayload,
    showCoachmark: () -> Unit,
    onDismissCoachmark: () -> Unit,
    onRetryClick: () -> Unit,
    mainTabState: ReturnMainTabState,
    chipState: State<Int>,
    onTabSelected: (Int) -> Unit,
    onItemClick: (Int) -> Unit,
    onChipSelected: (Int) -> Unit,
    subTabState: ReturnSubTabState,
    filterState: ReturnFilterState,
    hasSeenCoachmark: Boolean,
    uiState: StateFlow<ReturnListUiState>,
    configState: State<Int?>,
    coachmarkStep: State<Int>,
    coachmarkVisible: State<Boolean>,
    dismissedState: State<Boolean>,
): @Composable UnifyCoachmarkScope.() -> Unit = coachmark@{
    // Remembered per viewModel so the scaffold gets the same callback instance across
    // recompositions; each call forwards the chosen address to viewModel.onAddressSelected.
    val onAddressSelected = remember(viewModel) {
        { address: Address -> viewModel.onAddressSelected(address) }
    }

    // returnConfig goes to both the scaffold and the list content below; the trailing lambda fills
    // the scaffold's content slot.
    ReturnListScaffold(
        navigator = navigator,
        onBackClick = onBackClick,
        onAddAddress = onAddAddress,
        onEditAddress = onEditAddress,
        returnAddress = returnAddress,
        isAddressEditable = isAddressEditable,
        onSaveClick = onSaveClick,
        onAddressSelected = onAddressSelected,
        returnConfig = returnConfig
    ) {
        // The label pins this to the outer coachmark scope receiver, whatever receiver the
        // scaffold's content lambda may itself have.
        ReturnListContent(
            showCoachmark = showCoachmark,
            onDismissCoachmark = onDismissCoachmark,
            onRetryClick = onRetryClick,
            viewModel = viewModel,
            returnConfig = returnConfig,
            mainTabState = mainTabState,
            chipState = chipState,
            onTabSelected = onTabSelected,
            onItemClick = onItemClick,
            onChipSelected = onChipSelected,
            subTabState = subTabState,
            filterState = filterState,
            coachmarkScope = this@coachmark,
            hasSeenCoachmark = hasSeenCoachmark,
            uiState = uiState,
            configState = configState,
            coachmarkStep = coachmarkStep,
            coachmarkVisible = coachmarkVisible,
            dismissedState = dismissedState
        )
    }
}
