/*
 * Wraps the chat list screen in the broadcast menu bottom sheet. It turns the view model's
 * broadcast config into menu models in the selected language and builds an image config from a
 * feature flag and a header URL. It then passes these, with a visibility callback, to
 * BroadcastMenuBottomSheetLayout. The layout's content slot gets the sheet toggle and renders
 * BottomSheetContent with the remaining parameters. Visibility is shared through
 * isBroadcastMenuVisible, which is read here to drive the sheet and written back by the callback.
 */
package app.pickup.filter

import analytics.Tracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.onboarding3.CoachMarkHost
import app.cylaria.viewmodel.CylaRiaListViewModel
import broadcast.BroadcastMenuBottomSheetLayout
import chatlist.SellerChatListState
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.cylaria.model.BroadcastMenuUiModel
import extensions.orEmptyString
import navigation.SellerChatNavigator
import scroll.ScrollToTopState
import x0.O0_2

/**
 * Most parameters are not used here and are only passed through to BottomSheetContent in the same
 * order.
 */
@Composable
fun BroadcastMenuContent(
    coachmarkScope: CoachMarkHost,
    viewModel: CylaRiaListViewModel,
    onBroadcastMenuClick: (BroadcastMenuUiModel) -> Unit,
    onBroadcastMenuShown: () -> Unit,
    onBroadcastMenuHidden: () -> Unit,
    onBroadcastClick: () -> Unit,
    isBroadcastMenuVisible: MutableState<Boolean>,
    navigator: SellerChatNavigator,
    onBackClick: () -> Unit,
    chatListState: SellerChatListState,
    tracker: Tracker?,
    onSearchClick: () -> Unit,
    onFilterClick: () -> Unit,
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
    // The MutableState is read during composition, so each write made by onVisibilityChange
    // recomposes this function and hands the new flag to the layout.
    val isVisible = isBroadcastMenuVisible.value
    // The menu list is not remembered, so it is rebuilt on every recomposition. The selected
    // language is read again for each menu.
    val menus = viewModel.broadcastConfig.value.menus.map { broadcastMenu ->
        val language = viewModel.languageProvider.selectedLanguage
        // The id and imageUrl go through orEmptyString. The name and description are looked up
        // with get(language) and then go through orEmptyString, so a missing text or a missing
        // entry for that language reaches it as null. deeplinkURI is passed as it is.
        BroadcastMenuUiModel(
            orEmptyString(broadcastMenu.id),
            orEmptyString(broadcastMenu.name?.get(language)),
            orEmptyString(broadcastMenu.desc?.get(language)),
            broadcastMenu.deeplinkURI,
            orEmptyString(broadcastMenu.imageUrl),
        )
    }
    // Pairs the header image flag with the URL from imageHeaderProvider. Both are queried again on
    // every recomposition.
    val imageConfig = ImageConfig(
        viewModel.featureFlags.isEnabled("featureFlagImageHeader", true),
        viewModel.imageHeaderProvider.getImageHeaderUrl(),
    )
    // The lambda is keyed on the two callbacks, so the same instance is reused across
    // recompositions until either of them changes.
    val onVisibilityChange = remember(onBroadcastMenuShown, onBroadcastMenuHidden) {
        { visible: Boolean ->
            isBroadcastMenuVisible.value = visible
            // The state is written before either callback runs. true calls onBroadcastMenuShown
            // and false calls onBroadcastMenuHidden.
            if (visible) onBroadcastMenuShown() else onBroadcastMenuHidden()
        }
    }
    // The trailing lambda receives alterBottomSheetState from the layout, which BottomSheetContent
    // passes down to the list body.
    BroadcastMenuBottomSheetLayout(
        isVisible,
        menus,
        imageConfig,
        onBroadcastMenuClick,
        onVisibilityChange,
        onBroadcastClick,
    ) { alterBottomSheetState ->
        BottomSheetContent(
            alterBottomSheetState,
            navigator,
            onBackClick,
            viewModel,
            chatListState,
            tracker,
            onSearchClick,
            onFilterClick,
            coachmarkScope,
            onBroadcastClick,
            selectedTabState,
            onChatClick,
            onRefresh,
            isSelectionMode,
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
