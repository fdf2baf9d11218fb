/*
 * Compose UI for a chat list screen that shows a tutorial spotlight, empty-state messages, an
 * offline view and a paged, refreshable chat list. CylaRiaListScreen collects the view model's
 * shopStatus and screenState flows and derives flags from ChatListState. It starts the view
 * model's screen work once, then wraps CylaRiaListContent in a SpotlightHost whose overlay is
 * CylaRiaTutorialOverlay. All colours, radii and spacing come from DlsAttributeStore tokens, so
 * the spotlight, the highlight config and the buttons follow the same design tokens.
 */
package app.pickup.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.HighlightedViewConfig
import com.midarix.blibli.mta.cylaria.R
import com.midarix.blibli.mta.cylaria.model.CylaRiaListKey
import com.midarix.blibli.mta.cylaria.model.CylaRiaListUiModel
import component.EmptyStateView
import component.TutorialTooltip
import fenralia.surfaceElevation
import connection.NoConnectionView
import app.dls.DlsAttributeStore
import dlsattr.buttonContentColor
import dlsattr.horizontalSpacing
import dlsattr.surfaceColors
import dlsattr.textColor
import dlstoken.toColor
import dlstoken.toDp
import event.ChatEventHandler
import itemaction.ChatItemActions
import kotlinx.coroutines.launch
import scroll.ScrollListenerState
import spotlight.SpotlightHost
import spotlightstyle.SpotlightStyle
import state.ChatListState
import typography.TextStyles
import viewmodel.SellerChatListViewModel
import widget.ChatLazyList

/**
 * Wraps the tutorial content in a Surface raised by surfaceElevation(), passing the click callback
 * through unchanged.
 */
@Composable
private fun TutorialSurface(
    modifier: Modifier,
    content: () -> Unit
) {
    Surface(
        modifier = modifier,
        elevation = surfaceElevation()
    ) {
        TutorialSurfaceContent(content)
    }
}

@Composable
private fun ChatListTitle() {
    // The modifier order matters: clip comes before background so the fill takes the rounded
    // corners, and padding comes after background so the vertical gap sits inside the coloured
    // area.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(toDp(DlsAttributeStore.getComponentToken().cornerRadius)))
            .background(toColor(surfaceColors(DlsAttributeStore.dlsAttribute)?.primary))
            .padding(vertical = toDp(DlsAttributeStore.getComponentToken().verticalPadding))
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.chat_pay_pickup_empty_page_description_body),
            style = TextStyles.default.label.copy(color = textColor(DlsAttributeStore.dlsAttribute))
        )
    }
}

@Composable
private fun ChatListSubtitle() {
    Surface(color = toColor(surfaceColors(DlsAttributeStore.dlsAttribute)?.primary)) {
        ChatListSubtitleContent()
    }
}

/**
 * The branches are checked in order, so isFromSearch() wins even when a keyword is set. For
 * example, with isFromSearch() false, a keyword of "" gives the no-chat-yet texts, while "abc"
 * gives the no-result texts; the lambda is called on every recomposition.
 */
@Composable
private fun EmptyStateMessage(
    modifier: Modifier,
    isFromSearch: () -> Boolean,
    searchKeyword: String
) {
    val title: String
    val message: String
    when {
        isFromSearch() -> {
            title = stringResource(R.string.chat_sc_search_message_unavailable_sentence)
            message = stringResource(R.string.chat_sc_search_message_unavailable_description)
        }
        searchKeyword.isEmpty() -> {
            title = stringResource(R.string.chat_sc_no_chat_yet_title)
            message = stringResource(R.string.chat_sc_no_chat_yet_description)
        }
        else -> {
            title = stringResource(R.string.chat_sc_no_result_found_title)
            message = stringResource(R.string.chat_sc_no_result_found_description)
        }
    }
    EmptyStateView(modifier = modifier, title = title, description = message)
}

@Composable
fun CylaRiaListScreen(
    chatListState: ChatListState,
    viewModel: SellerChatListViewModel,
    onCylaRiaItemClick: (Any?) -> Unit,
    cylaRiaSettingListener: () -> Unit,
    cylaRiaPerformanceListener: () -> Unit,
    onClickBroadcastMenu: (Any?) -> Unit,
    onClickSettingsAction: (() -> Unit)?,
    onStartOnboarding: (() -> Unit)?,
    onClickFilter: () -> Unit,
    chatEventHandler: ChatEventHandler?,
    scrollListenerState: ScrollListenerState,
    startPerformanceTracker: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val shopStatus = viewModel.shopStatus.collectAsStateWithLifecycle()
    val screenState = viewModel.screenState.collectAsStateWithLifecycle()
    // Keyed on both state and chats, so the derived emptiness check is rebuilt whenever either key
    // changes, not only when the list contents change.
    val isChatListEmpty = remember(chatListState.state, chatListState.chats) {
        derivedStateOf { chatListState.chats.isEmpty() }
    }
    // Seeded once from chatListState, with no remember key, so later changes to
    // chatListState.selectedFilter do not reset it; only code that writes this state changes it.
    val selectedFilter = remember { mutableStateOf(chatListState.selectedFilter) }
    val hasNoOldChat = remember(chatListState.state, chatListState.chats) {
        derivedStateOf { chatListState.chats.none { it.oldChat } }
    }
    val hasFilterOptions = remember(chatListState.filterOptions) {
        derivedStateOf { chatListState.filterOptions.isNotEmpty() }
    }
    // Remembered so the same lambda instance is handed down across recompositions. Its work runs
    // in the composition's coroutine scope, which is cancelled when the screen leaves composition.
    val onFinishTutorial = remember<() -> Unit> {
        { coroutineScope.launch { viewModel.finishTutorial() } }
    }
    // Captures initialLoad from the first composition only; onScreenStarted and the content both
    // receive that first value even if chatListState later reports a different one.
    val initialLoad = remember { chatListState.initialLoad }
    val showBottomSheet = remember { mutableStateOf(false) }
    val tutorialKey = remember { mutableStateOf<Any?>(null) }
    val context = LocalContext.current

    // Keyed on Unit, so each effect runs once when the screen enters composition and is cancelled
    // when it leaves; recompositions do not restart them.
    LaunchedEffect(Unit) {
        viewModel.onScreenStarted(initialLoad)
    }
    LaunchedEffect(Unit) {
        viewModel.observeEvents(coroutineScope, chatListState, context)
    }

    // Dimmed backdrop behind the highlighted tutorial target
    val scrimColor = Color.Black.copy(alpha = 0.6f)
    // These are the same radius and spacing tokens used by buildHighlightedViewConfig, so the
    // spotlight style and the highlight config use matching corners and insets.
    val radius = toDp(DlsAttributeStore.getAttributeSet().globalToken.radius)
    val spacing = toDp(DlsAttributeStore.getAttributeSet().globalToken.spacing)
    // SpotlightHost gets the style, an empty lambda, the tutorial overlay and then the list
    // content as its last lambda. The overlay shares tutorialKey with the content, so both read
    // and write the same key state.
    SpotlightHost(
        SpotlightStyle(radius, spacing, scrimColor),
        { },
        { CylaRiaTutorialOverlay(viewModel, onFinishTutorial, tutorialKey) }
    ) {
        CylaRiaListContent(
            viewModel,
            onClickBroadcastMenu,
            onClickSettingsAction,
            onStartOnboarding,
            onFinishTutorial,
            showBottomSheet,
            chatListState,
            onClickFilter,
            coroutineScope,
            chatEventHandler,
            cylaRiaSettingListener,
            cylaRiaPerformanceListener,
            hasFilterOptions,
            onCylaRiaItemClick,
            startPerformanceTracker,
            initialLoad,
            scrollListenerState,
            shopStatus,
            hasNoOldChat,
            selectedFilter,
            isChatListEmpty,
            tutorialKey,
            screenState
        )
    }
}

@Composable
private fun CylaRiaList(
    modifier: Modifier,
    searchKeyword: String,
    item: MutableList<CylaRiaListUiModel>,
    searchText: String,
    isLoading: Boolean,
    isSearchActive: Boolean,
    isOffline: Boolean,
    isLastPage: Boolean,
    onLoadMore: () -> Unit,
    isRefreshing: Boolean,
    onClickEmptyAction: () -> Unit,
    onCylaRiaItemClick: (Any?) -> Unit,
    onRefresh: () -> Unit,
    onClearSearch: () -> Unit,
    showTutorialSurface: Boolean,
    onClickTutorialSurface: () -> Unit,
    onLongClickItem: (Any?) -> Unit,
    onClickOldChat: () -> Unit,
    onClickBroadcast: (Any?) -> Unit,
    onClickMenu: (Any?) -> Unit,
    onListStateReady: () -> Unit,
    showOldChatSection: Boolean,
    onClickArchive: () -> Unit,
    onItemVisible: (Any?) -> Unit,
    itemActions: ChatItemActions,
    scrollListenerState: ScrollListenerState
) {
    // Despite the Size suffix, both values hold filtered lists, split by the oldChat flag and
    // recomputed only when a different item list instance is passed in. For example, three chats
    // with one marked oldChat give lists of two and one.
    val activeChatsSize = remember(item) { item.filter { !it.oldChat } }
    val archivedChatsSize = remember(item) { item.filter { it.oldChat } }
    val listState = rememberLazyListState()
    // Runs again each time scrollTrigger's value changes, handing the current list state to the
    // scroll listener so it can move the list.
    LaunchedEffect(scrollListenerState.scrollTrigger.value) {
        scrollListenerState.onScrollRequest(listState)
    }
    // rememberLazyListState keeps the same instance across recompositions, so onListStateReady
    // fires once per entry into composition.
    LaunchedEffect(listState) {
        onListStateReady()
    }
    val context = LocalContext.current
    // Both effects above sit before this early return, so they stay in composition while offline
    // even though the list is not drawn; the retry action only calls retryConnection with the
    // current context.
    if (isOffline) {
        NoConnectionView(onRetry = { retryConnection(context) })
        return
    }
    Column(modifier = modifier) {
        // weight(1f) gives the list all of the Column's height left over after the optional
        // tutorial surface, which keeps that surface pinned below the list.
        ChatLazyList(
            searchText,
            onClearSearch,
            false,
            isLoading = isLoading,
            modifier = Modifier.weight(1f),
            state = listState,
            maxLines = 2,
            onRefresh = { onRefresh() },
            isRefreshing = isRefreshing,
            onScroll = { if (!isLastPage && !isLoading) onLoadMore() },
            content = {
                cylaRiaItems(
                    isSearchActive,
                    searchText,
                    isLoading,
                    activeChatsSize,
                    isLastPage,
                    archivedChatsSize,
                    onClickEmptyAction,
                    searchKeyword,
                    showOldChatSection,
                    onClickArchive,
                    itemActions,
                    onItemVisible,
                    onCylaRiaItemClick,
                    onLongClickItem,
                    onClickOldChat,
                    onClickBroadcast,
                    onClickMenu
                )
            }
        )
        if (showTutorialSurface) {
            TutorialSurface(Modifier.fillMaxWidth(), { onClickTutorialSurface() })
        }
    }
}

/**
 * Picks the tooltip texts by tutorial key; any key other than the two listed gives empty body and
 * action text. titleText is passed as the tooltip's button text, not as its title.
 */
@Composable
private fun ChatTutorialContent(
    key: Any?,
    startOnboardingTrigger: () -> Unit
) {
    var titleText = stringResource(R.string.seller_chat_gagal_mengirim)
    val bodyText: String
    val actionText: String
    if (key == CylaRiaListKey.CHAT_SETTING_TUTORIAL) {
        bodyText = stringResource(R.string.chat_anonymous_profile_label)
        actionText = stringResource(R.string.chat_anonymous_reply)
    } else if (key == CylaRiaListKey.MARK_AS_UNREAD_TUTORIAL) {
        bodyText = stringResource(R.string.chat_sc_tutorial_search_bar_title)
        actionText = stringResource(R.string.chat_sc_tutorial_search_bar_body)
        titleText = stringResource(R.string.seller_chat_gagal_mengirim)
    } else {
        bodyText = ""
        actionText = ""
    }
    TutorialTooltip(
        title = bodyText,
        description = actionText,
        buttonText = titleText,
        onClick = startOnboardingTrigger
    )
}

@Composable
private fun ChatSettingRow(
    onClickFilter: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same buttonSpacing token sets both the button's resting elevation and its vertical
        // padding below, so changing that token moves both.
        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = toColor(surfaceColors(DlsAttributeStore.dlsAttribute)?.primary),
            contentColor = buttonContentColor(DlsAttributeStore.dlsAttribute)
        )
        val buttonElevation = ButtonDefaults.elevation(
            defaultElevation = toDp(DlsAttributeStore.getComponentToken().buttonSpacing)
        )
        Button(
            onClick = onClickFilter,
            modifier = Modifier
                .padding(
                    horizontal = horizontalSpacing(),
                    vertical = toDp(DlsAttributeStore.getComponentToken().buttonSpacing)
                )
                .fillMaxWidth(),
            elevation = buttonElevation,
            colors = buttonColors
        ) {
            ChatSettingButtonLabel()
        }
    }
}

/**
 * Builds a rectangular highlight whose corner radius and equal four-sided padding come from the
 * global radius and spacing tokens. It reads DlsAttributeStore on every call rather than caching
 * the values.
 */
private fun buildHighlightedViewConfig(): HighlightedViewConfig {
    val radius = toDp(DlsAttributeStore.getAttributeSet().globalToken.radius)
    val shape = HighlightedViewConfig.Shape.Rect(corners = radius)
    val spacing = toDp(DlsAttributeStore.getAttributeSet().globalToken.spacing)
    val padding = PaddingValues(
        start = spacing,
        top = spacing,
        end = spacing,
        bottom = spacing
    )
    return HighlightedViewConfig(shape = shape, padding = padding)
}
