/*
 * Builds the screen that sits inside the broadcast menu sheet. It is a Material Scaffold with
 * CylaRiaListTopBar in the top bar slot and CylaRiaListContent in the body. The function keeps no
 * state of its own and only splits its parameters between the two slots. The navigator, viewModel,
 * chatListState, tracker, coachmarkScope and onBroadcastClick go to both. The back, search and
 * filter callbacks go only to the bar, and the sheet toggle, tab, dialog, refresh and search
 * states go only to the body.
 */
package app.pickup.filter

import analytics.Tracker
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.onboarding3.CoachMarkHost
import app.cylaria.viewmodel.CylaRiaListViewModel
import chatlist.SellerChatListState
import navigation.SellerChatNavigator
import scroll.ScrollToTopState
import x0.O0_2

/**
 * Screen content hosted by the broadcast menu bottom sheet layout.
 */
@Composable
fun BottomSheetContent(
    alterBottomSheetState: () -> Unit,
    navigator: SellerChatNavigator,
    onBackClick: () -> Unit,
    viewModel: CylaRiaListViewModel,
    chatListState: SellerChatListState,
    tracker: Tracker?,
    onSearchClick: () -> Unit,
    onFilterClick: () -> Unit,
    coachmarkScope: CoachMarkHost,
    onBroadcastClick: () -> Unit,
    selectedTabState: O0_2,
    onChatClick: (String) -> Unit,
    onRefresh: () -> Unit,
    isSelectionMode: Boolean,
    scrollToTopState: ScrollToTopState,
    isActionDialogShown: MutableState<Boolean>,
    actionCountState: O0_2,
    isConfirmDialogShown: MutableState<Boolean>,
    confirmCountState: O0_2,
    isRefreshing: MutableState<Boolean>,
    isSearchActive: MutableState<Boolean>,
): Unit {
    // Arguments are passed by position, so their order must match each callee's parameter list.
    // Several of them share the type () -> Unit, so swapping two of those would still compile.
    Scaffold(
        topBar = {
            CylaRiaListTopBar(
                navigator,
                onBackClick,
                viewModel,
                chatListState,
                tracker,
                onSearchClick,
                onFilterClick,
                coachmarkScope,
                onBroadcastClick,
            )
        },
    ) {
        // paddingValues is the Scaffold's inner padding that leaves room for the top bar. It is
        // passed first so the body can lay itself out below the bar.
        paddingValues,
        ->
        CylaRiaListContent(
            paddingValues,
            viewModel,
            tracker,
            navigator,
            selectedTabState,
            onChatClick,
            onRefresh,
            alterBottomSheetState,
            onBroadcastClick,
            isSelectionMode,
            chatListState,
            coachmarkScope,
            scrollToTopState,
            isActionDialogShown,
            actionCountState,
            isConfirmDialogShown,
            confirmCountState,
            isRefreshing,
            isSearchActive,
        )
    }
}
