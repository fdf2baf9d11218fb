/*
 * Jetpack Compose functions for a list of returns and its items. ReturnListScreen gets a view
 * model for each tab from Koin and collects its flows as state. It turns the view model and
 * callbacks into remembered callback objects, runs them as effects, and passes the collected data
 * to ReturnItemsList. ReturnItemsList works out loading, size and empty flags from TeldeVikState
 * and renders ReturnListLazyColumn. ProductItemContent forwards its arguments to
 * logisticOptionContent, and ThemedBackground draws a small filled circle.
 */
package app.device

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.midarix.blibli.mta.directreturn.model.LogisticOption
import com.midarix.blibli.mta.directreturn.model.ReturnListUiModelV2
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import org.koin.androidx.compose.koinViewModel
import app.ui.compose4.EditTextInput
import app.order.ui.DispatchAction
import app.returns.item.ItemClickCallback
import app.returns.screen.ReturnListLazyColumnContent
import app.returns.screen.ShimmerFilterAction
import app.returns.screen.ObserveViewStateEffect
import app.returns.screen.TabChangeEffect
import app.returns.screen.LoadMoreCallback
import app.returns.screen.RefreshItemsCallback
import app.common.ReturnStatusCallback
import app.directreturn.submit.ConstantCallbackInvoker
import app.state.ReturnsViewState
import app.state.TeldeVikState
import app.state.EmptyState2
import app.state.LoadingState
import app.state.SearchResultsShown
import directreturn.viewmodel.ReturnListTabViewModel
import app.model.status.StateKind
import app.choice.DesignTokens
import app.compose.ReturnListLazyColumn
import app.compose.collectAsStateSafe
import app.compose.state.collectAsStateNullSafe
import app.dls.DlsAttributeStore
import app.graphics.ColorFactory

@Composable
fun ProductItemContent(
    modifier: Modifier,
    imageName: String,
    imageUrl: String,
    quantity: String,
    position: Int,
    onSellerOptionSelected: (LogisticOption?) -> Unit,
    logisticOption: LogisticOption,
    fetchLogisticOption: () -> Unit,
    showLogisticOption: Boolean,
    goToProductDetailWebView: () -> Unit,
) {
    // The context is read during composition so the initial input text can be loaded from a string
    // resource.
    val context = LocalContext.current
    // With no keys, remember builds this state only on first composition, so the string resource
    // is read once and the same state instance survives every recomposition.
    val inputState = remember {
        mutableStateOf(
            EditTextInput(
                context.getString(2131952557),
                context.getString(2131952557),
                null, false, false, 0, false, 0, 0, 3, 0, null
            )
        )
    }
    // The length is captured once from the initial text and is not recomputed when the input state
    // changes later.
    val textLength = remember { mutableStateOf(inputState.value.text.length) }
    val isInputActive = remember { mutableStateOf(false) }

    // The arguments are positional and do not follow this function's own parameter order: modifier
    // follows onSellerOptionSelected, and logisticOption follows fetchLogisticOption.
    logisticOptionContent(
        imageName,
        imageUrl,
        quantity,
        position,
        onSellerOptionSelected,
        modifier,
        fetchLogisticOption,
        logisticOption,
        showLogisticOption,
        goToProductDetailWebView
    )
}

@Composable
fun ReturnListContent(
    list: ReturnListUiModelV2,
    modifier: Modifier,
) {
    // With no keys, the same callback instance is kept across recompositions.
    val onItemClick = remember { ItemClickCallback(5) }
    kotlin.jvm.internal.l_2.v(onItemClick, list, modifier, true)
}

/**
 * The default view model is keyed by the tab index as a string, so tabs 0 and 1 get separate view
 * model instances with separate state.
 */
@Composable
fun ReturnListScreen(
    tabIndex: Int,
    onClick: (ReturnListUiModelV2) -> Unit,
    observeViewState: (StateKind) -> Unit,
    returnListState: ReturnsViewState,
    modifier: Modifier = Modifier,
    traceId: String = "",
    observeTraceIdChange: Boolean,
    viewModel: ReturnListTabViewModel = koinViewModel(key = tabIndex.toString()),
    selectedFilter: ReturnFilterModelV2?,
    onManualTracking: () -> Unit,
    onRefresh: (@Composable () -> Unit)?,
) {
    val itemLists by viewModel.statusTabsHolder.collectAsStateSafe()
    val subItemLists by viewModel.subStatusHolder.collectAsStateSafe()
    // Until the flow emits, currentScreen holds StateKind.NONE.
    val currentScreen = viewModel.tabsState.collectAsStateNullSafe(StateKind.NONE)

    // This runs in the composition body rather than in an effect, so the trace id is set again on
    // every recomposition while the flag is true.
    if (observeTraceIdChange) {
        viewModel.tracker.setTraceId(traceId)
    }

    // This callback is rebuilt when the view model, tab index or list state changes, and the
    // remembered objects below that take it as a key are rebuilt in turn.
    val onStatusClick = remember(viewModel, tabIndex, returnListState) {
        ReturnStatusCallback(viewModel, tabIndex, returnListState)
    }
    val viewStateEffect = remember(currentScreen, observeViewState) {
        ObserveViewStateEffect(null, observeViewState, currentScreen)
    }
    // Unit is the only key, so the effect launches once on entering composition and is not
    // relaunched when a new viewStateEffect instance is remembered.
    LaunchedEffect(Unit, viewStateEffect)

    val currentFilterTab = returnListState.getSelectedIndex()
    val tabChangeEffect = remember(viewModel, onStatusClick, onManualTracking) {
        TabChangeEffect(viewModel, onStatusClick, onManualTracking, null)
    }
    // The second key is the selected index, so changing the selected filter tab, for example from
    // 0 to 2, cancels the running effect and launches it again.
    LaunchedEffect(Unit, currentFilterTab, tabChangeEffect)

    val filterEffect = remember(viewModel, selectedFilter, onStatusClick) {
        ShimmerFilterAction(viewModel, selectedFilter, onStatusClick, null)
    }
    // The effect is relaunched whenever selectedFilter changes, including a change from null to a
    // filter.
    LaunchedEffect(selectedFilter, filterEffect)

    val dispatchAction = remember(viewModel) { DispatchAction(viewModel, 22) }
    // SideEffect runs this action after every successful recomposition.
    SideEffect(dispatchAction)

    val loadMore = remember(viewModel) { LoadMoreCallback(viewModel, 0) }
    val refreshItems = remember(onStatusClick) { RefreshItemsCallback(0, onStatusClick) }

    ReturnItemsList(
        returns = itemLists,
        teldeVikState = subItemLists,
        onClick = onClick,
        loadMore = loadMore,
        refreshItems = refreshItems,
        modifier = modifier,
        queryKeywordValueState = returnListState.searchKeywordState.value,
        screenUiValue = returnListState.uiState.value,
        onRefresh = onRefresh
    )
}

@Composable
fun ReturnItemsList(
    returns: List<ReturnListUiModelV2>,
    teldeVikState: TeldeVikState,
    onClick: (ReturnListUiModelV2) -> Unit,
    loadMore: (Int) -> Unit,
    refreshItems: (ReturnFilterModelV2?) -> Unit,
    modifier: Modifier,
    queryKeywordValueState: String = "",
    screenUiValue: String = "",
    enablePullToRefresh: Boolean = false,
    onRefresh: (@Composable () -> Unit)? = null,
) {
    // Only a LoadingState supplies a type. If its type is anything other than "noLoading",
    // isLoading is true. Every other state falls back to "noLoading", which makes isLoading false.
    val returnListType = (teldeVikState as? LoadingState)?.type ?: "noLoading"
    // The total record count comes only from SearchResultsShown. Any other state reports 0.
    val returnListListSize = (teldeVikState as? SearchResultsShown)?.totalRecords ?: 0L
    val isEmpty = teldeVikState is EmptyState2
    val isLoading = returnListType != "noLoading"

    // Closed or special-request returns get extra space above the list
    val listModifier = modifier.then(
        if (!enablePullToRefresh && (screenUiValue == "FINISHED" || screenUiValue == "REJECTED"
                    || screenUiValue == "CUSTOMER_CANCEL"
                    || screenUiValue == "SPECIAL_REQUEST")
        ) Modifier.padding(top = DesignTokens.listTopSpacing) else Modifier
    )

    // Keyed on loadMore, so the wrapper is rebuilt only when the caller passes a different
    // callback.
    val onScrolledToBottom = remember(loadMore) { ConstantCallbackInvoker(20, loadMore) }
    val onRefreshLambda = remember(refreshItems) { ConstantCallbackInvoker(21, refreshItems) }

    // The content receives the original modifier, not listModifier, so the top padding is applied
    // only once, on the column. A change to any listed key rebuilds the content lambda.
    val content = remember(
        onRefresh, returnListType, modifier, isEmpty, teldeVikState,
        queryKeywordValueState, screenUiValue, returns, enablePullToRefresh, onClick
    ) {
        ReturnListLazyColumnContent(
            returnListType,
            isEmpty,
            teldeVikState,
            returns,
            enablePullToRefresh,
            onRefresh,
            modifier,
            queryKeywordValueState,
            screenUiValue,
            onClick
        )
    }

    // For example, when screenUiValue is "REJECTED" and enablePullToRefresh is false, listModifier
    // carries the top spacing. When pull-to-refresh is enabled, no padding is added.
    ReturnListLazyColumn(
        returnListType = returnListType,
        onScrolledToBottom = onScrolledToBottom,
        listSize = returnListListSize,
        isLoading = isLoading,
        modifier = listModifier,
        onRefresh = onRefreshLambda,
        content = content
    )
}

/**
 * The default color, padding and dot size all come from DlsAttributeStore, converted through
 * ColorFactory.
 */
@Composable
fun ThemedBackground(
    color: Color = ColorFactory.toColor(DlsAttributeStore.dlsAttribute.colors.surface.neutral.subtle),
) {
    Column(
        modifier = Modifier
            .wrapContentSize(Alignment.Center)
            .padding(ColorFactory.toDp(DlsAttributeStore.spacing.small)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The clip is applied before the background, so the fill is drawn inside the circular
        // shape rather than as a square.
        Box(
            modifier = Modifier
                .size(ColorFactory.toDp(DlsAttributeStore.sizing.dot))
                .clip(CircleShape)
                .background(color)
        )
    }
}
