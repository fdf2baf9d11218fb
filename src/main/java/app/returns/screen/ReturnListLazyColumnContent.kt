/*
 * Builds the items of a lazy column as a LazyListScope function object, in one of two layouts
 * chosen by which public constructor is used. Mode 0 shows a sticky header, then shimmer
 * placeholders, an empty state, or the return rows with a count header. Mode 1 shows a selection
 * header, a select-all row and a summary, then shimmer, entries or an empty-result item. Each
 * mode's constructor fills only the fields that its own branch unwraps with !!, and leaves the
 * rest null.
 */
package app.returns.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.listing.ListingViewModel
import app.selection.SelectionHeaderState
import app.state.EmptyState2
import app.state.ViewEvent
import com.midarix.blibli.mta.directreturn.model.ReturnListUiModelV2
import com.midarix.blibli.mta.lib.model.response.returns.OldOrderInformation
import java.util.Date

// Body of a LazyLoadMoreColumn: mode 0 lays out the return list, mode 1 the selectable listing.
class ReturnListLazyColumnContent private constructor(
    private val mode: Int,
    private val loadingType: String,
    private val isEmpty: Boolean,
    private val isRefreshing: Boolean,
    private val returns: List<ReturnListUiModelV2>?,
    private val entries: List<Any>?,
    private val uiState: ViewEvent?,
    private val header: (@Composable () -> Unit)?,
    private val modifier: Modifier?,
    private val emptyTitle: String?,
    private val emptyDescription: String?,
    private val onItemClick: ((ReturnListUiModelV2) -> Unit)?,
    private val headerState: SelectionHeaderState?,
    private val viewModel: ListingViewModel?,
    private val filterSheetState: MutableState<Boolean>?,
    private val selectedEntriesState: MutableState<List<Any>>?,
    private val selectionModeState: MutableState<Boolean>?,
    private val emptyResultState: MutableState<Boolean>?,
) : (LazyListScope) -> Unit {

    /**
     * Selection-listing layout (mode 1). All of the state holders passed in are read later, in
     * invoke, and not here.
     */
    constructor(
        headerState: SelectionHeaderState,
        viewModel: ListingViewModel,
        entries: List<Any>,
        isEmpty: Boolean,
        loadingType: String,
        isRefreshing: Boolean,
        filterSheetState: MutableState<Boolean>,
        selectedEntriesState: MutableState<List<Any>>,
        selectionModeState: MutableState<Boolean>,
        emptyResultState: MutableState<Boolean>,
    ) : this(
        mode = 1,
        loadingType = loadingType,
        isEmpty = isEmpty,
        isRefreshing = isRefreshing,
        returns = null,
        entries = entries,
        uiState = null,
        header = null,
        modifier = null,
        emptyTitle = null,
        emptyDescription = null,
        onItemClick = null,
        headerState = headerState,
        viewModel = viewModel,
        filterSheetState = filterSheetState,
        selectedEntriesState = selectedEntriesState,
        selectionModeState = selectionModeState,
        emptyResultState = emptyResultState,
    )

    /**
     * Return-list layout (mode 0). uiState must be an EmptyState2 whenever isEmpty is true and
     * loading is not shimmer.
     */
    constructor(
        loadingType: String,
        isEmpty: Boolean,
        uiState: ViewEvent,
        returns: List<ReturnListUiModelV2>,
        isRefreshing: Boolean,
        header: @Composable () -> Unit,
        modifier: Modifier,
        emptyTitle: String,
        emptyDescription: String,
        onItemClick: (ReturnListUiModelV2) -> Unit,
    ) : this(
        mode = 0,
        loadingType = loadingType,
        isEmpty = isEmpty,
        isRefreshing = isRefreshing,
        returns = returns,
        entries = null,
        uiState = uiState,
        header = header,
        modifier = modifier,
        emptyTitle = emptyTitle,
        emptyDescription = emptyDescription,
        onItemClick = onItemClick,
        headerState = null,
        viewModel = null,
        filterSheetState = null,
        selectedEntriesState = null,
        selectionModeState = null,
        emptyResultState = null,
    )

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // Any mode other than 0 takes the listing branch; because the primary constructor is
        // private, only 0 and 1 occur.
        when (mode) {
            0 -> {
                val header = header!!
                scope.stickyHeader { header() }
                val modifier = modifier!!
                // Shimmer wins over isEmpty: while loadingType is "shimmerLoading", neither the
                // empty state nor the rows are shown, even if isEmpty is true.
                if (loadingType == "shimmerLoading") {
                    // 0..7 is inclusive, giving eight placeholders whose return numbers run from
                    // RMA00000 to RMA00007. These numbers are distinct, so they can serve as item
                    // keys.
                    val placeholders = (0..7).map {
                        ReturnListUiModelV2(
                            "RMA0000$it",
                            Date(),
                            "01 January 2023",
                            oldOrderInformation = OldOrderInformation("21342323244"),
                            returnStatus = "return status",
                        )
                    }
                    // Every placeholder draws the same shimmer row; its data only supplies the
                    // key.
                    scope.items(placeholders, key = { it.returnNumber }) {
                        ReturnListShimmerItem(modifier)
                    }
                } else if (isEmpty) {
                    // A uiState that is not an EmptyState2 throws ClassCastException here, while
                    // invoke runs rather than inside the item.
                    val emptyState = uiState as EmptyState2
                    val title = emptyTitle!!
                    val description = emptyDescription!!
                    scope.item(key = "return_list_empty_state") {
                        ReturnListEmptyState(modifier, emptyState, title, description)
                    }
                } else {
                    val returns = returns!!
                    // When isEmpty is false but the list is empty, only the sticky header is
                    // emitted.
                    if (returns.isNotEmpty()) {
                        // The count header is left out during a refresh, but the rows are still
                        // shown.
                        if (!isRefreshing) {
                            scope.item { ReturnCountHeader(returns, modifier) }
                        }
                        val onItemClick = onItemClick!!
                        scope.items(returns) { item ->
                            ReturnListItem(item, onItemClick, modifier)
                        }
                    }
                }
            }
            else -> {
                val headerState = headerState!!
                val viewModel = viewModel!!
                val filterSheetState = filterSheetState!!
                // Opening the filter sheet is only a state write; whatever observes
                // filterSheetState does the showing.
                val onFilterClick = { filterSheetState.value = true }
                scope.item { ListingSelectionHeader(headerState, onFilterClick) }
                // These state values are read once per invoke and captured as plain values by the
                // item lambdas, so each item sees them as they were in this pass.
                val isAllSelectedState = headerState.isAllSelected
                val isAllSelected = isAllSelectedState.value
                val onSelectAllClick = { viewModel.onSelectAllClick() }
                scope.item { ListingSelectAllRow(isAllSelected, onSelectAllClick) }
                val totalItemCount = viewModel.totalItemCount
                val selectedEntriesState = selectedEntriesState!!
                val selectedCount = selectedEntriesState.value.size
                val isAllSelectedNow = isAllSelectedState.value
                val selectionModeState = selectionModeState!!
                val inSelectionMode = selectionModeState.value
                scope.item { ListingSummary(totalItemCount, selectedCount, isAllSelectedNow, inSelectionMode) }
                val selectedEntries = selectedEntriesState.value
                val isEmptyResult = emptyResultState!!.value
                val isSelectionMode = selectionModeState.value
                val onEntryCheckedChange = { entry: Any -> viewModel.onEntryCheckedChange(entry) }
                val onEntryClick = { entry: Any -> viewModel.onEntryClick(entry) }
                // Here shimmer needs both isEmpty and shimmer loading, unlike mode 0, where the
                // loading type alone is enough.
                if (isEmpty && loadingType == "shimmerLoading") {
                    scope.item { ListingShimmer() }
                } else if (!isRefreshing && !isEmptyResult) {
                    val entries = entries!!
                    // Keys come from hashCode, so entries must hash distinctly, because a lazy
                    // column rejects duplicate keys.
                    scope.items(entries, key = { it.hashCode() }) { entry ->
                        ListingEntryItem(entry, entries, selectedEntries, isSelectionMode, onEntryCheckedChange, onEntryClick)
                    }
                } else {
                    scope.item { ListingEmptyResult(isEmptyResult) }
                }
            }
        }
    }
}
