/*
 * Composes the return list screen from the view model, callbacks and observed state, and passes
 * everything to ReturnListScreen. The delegated state reads here subscribe this composition to the
 * list, filter, selection, sort and paging states, so a change in any of them recomposes it. The
 * click and retry handlers are remembered, so they are not rebuilt on every recomposition.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import returns.viewmodel.ReturnListCallback
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterModel
import handlers.ValueChangeAction
import kotlinx.coroutines.flow.Flow
import lambdas.IndexedAction
import returnscreen.ReturnListScreen
import returnstate.ReturnFilterOptions
import returnstate.ReturnPagingState
import returnstate.ReturnSortState
import app.state.ReturnsViewState
import state.DataState
import returns.viewmodel.ReturnListViewModel

class ReturnListContent(
    private val viewModel: ReturnListViewModel,
    private val onItemClick: (ReturnsItem?) -> Unit,
    private val onFilterClick: (Any?) -> Unit,
    private val navigator: ReturnListCallback?,
    private val onSortClick: (Any?) -> Unit,
    private val viewState: ReturnsViewState?,
    private val filterState: ReturnFilterOptions?,
    private val pagingState: DataState?,
    private val isRefreshing: Boolean,
    private val scope: Flow<*>,
    private val listState: State<List<ReturnsRequestItem>?>,
    private val filterModel: State<ReturnFilterModel>,
    private val selectedItems: State<List<String>>,
    private val sortOption: State<ReturnSortState?>,
    private val pageState: State<ReturnPagingState?>
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(
        padding: PaddingValues,
    ) {
        val pagingData by listState
        val filter by filterModel
        // The applied filter is rebuilt on each recomposition from the stored filter, the current
        // language and the latest selected items.
        val appliedFilter = filter.copy(
            language = viewModel.uiSettingManager.selectedLanguage,
            items = selectedItems.value
        )
        val sortState by sortOption
        val selectedSort by pageState
        val currentLanguage = viewModel.uiSettingManager.selectedLanguage
        val modifierWithPadding = Modifier.padding(padding)

        // Keyed on navigator and viewModel, so a new action is built only when one of them
        // changes. Id 0 calls the edit-address callback and then loads pickup points.
        val onOrderClickListener = remember(navigator, viewModel) {
            ReturnListClickAction(0, navigator, viewModel) as () -> Unit
        }
        // Has no keys, so it is built once and kept for as long as this composition lives.
        val onActionClick = remember {
            IndexedAction(24) as (Any?, Any?) -> Unit
        }
        val onRetryAction = remember(viewModel) {
            // The casts are unchecked, so the runtime objects must accept the arities
            // ReturnListScreen invokes them with.
            ValueChangeAction(viewModel, 18) as (Any?, Any?) -> Unit
        }
        // The arguments are positional, so their order must match the ReturnListScreen parameter
        // list.
        ReturnListScreen(
            pagingData,
            appliedFilter,
            sortState,
            selectedSort,
            currentLanguage,
            onItemClick,
            onFilterClick,
            onOrderClickListener,
            onSortClick,
            modifierWithPadding,
            viewState,
            navigator,
            onActionClick,
            onRetryAction,
            filterState,
            pagingState,
            isRefreshing,
            scope
        )
    }
}
