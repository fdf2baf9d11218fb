/*
 * Builds a Compose discussion search screen. The screen collects results, UI state and the keyword
 * from a view model, runs a search once the keyword settles, and passes everything to a scaffold
 * holding a search top bar and the content. The list code shows either an empty-state view or a
 * refreshable lazy list of rows, and each row hands its model back on click. Placeholder skeletons
 * sized from design tokens stand in while data loads. Alongside the UI sit a reflective bridge
 * that sends string messages into the Unity player, an rgba string formatter, and NaN-checked
 * rounding.
 */
package app.returns.ui3

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.async.DesignTokens
import app.device.AppUtils
import app.dls.DlsAttributeStore
import app.dls.util.toColor
import app.dls.util.toDp
import app.helper.setOnClick
import app.oaid.ComposeBridge
import app.syvilia.SyviLiaSearchViewModel
import app.ui.compose.LoaderSkeletonInput
import com.midarix.blibli.mta.syvilia.model.SyviLiaUiModel
import syvilia.DiscussionItemHeader
import syvilia.DiscussionSearchTopBar
import syvilia.SyviLiaContent
import ui.effect.DebouncedEffect
import ui.list.RefreshableListContent
import ui.state.LoadingState
import ui.state.ShownState

@Composable
fun DiscussionItem(
    model: SyviLiaUiModel,
    onClick: (SyviLiaUiModel) -> Unit
) {
    // The whole column is the click target, so a tap anywhere on the header, spacer or content
    // reports the same model to the caller.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .setOnClick { onClick(model) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DiscussionItemHeader(model)
        // The gap height comes from the design system's item spacing, so it follows token changes
        // rather than a fixed dp value.
        Spacer(
            modifier = Modifier
                .height(toDp(DlsAttributeStore.spacing().itemSpacing())),
        )
        AppUtils.DiscussionItemContent(model)
    }
}

// The UnityPlayer class is looked up once and cached.
lateinit var unityPlayer: Class<*>

/**
 * Calls UnitySendMessage(target, method, message) through reflection, so the code compiles and
 * runs without a compile-time link to the engine.
 */
fun sendUnityMessage(methodName: String, message: String) {
    try {
        // If Class.forName throws, the field stays uninitialized and the next call tries the
        // lookup again.
        if (!::unityPlayer.isInitialized) {
            unityPlayer = Class.forName("com.unity3d.player.UnityPlayer")
        }
        // The method is looked up again on every call; only the class reference is kept.
        val method = unityPlayer.getMethod("UnitySendMessage", String::class.java, String::class.java, String::class.java)
        // UnitySendMessage is static, and reflection ignores the receiver argument for static
        // methods, so passing the Class object here has no effect on the call.
        method.invoke(unityPlayer, "UnityFacebookSDKPlugin", methodName, message)
    } catch (e: Exception) {
        Log.e("Mt.a", "Failed to send message to Unity", e)
    }
}

fun sendOnReceiveMapping(message: String) {
    sendUnityMessage("OnReceiveMapping", message)
}

@Composable
fun DiscussionList(
    count: Long,
    loadMoreItems: () -> Unit,
    onPullRefresh: () -> Unit,
    onItemClick: (SyviLiaUiModel) -> Unit,
    keyword: String?,
    discussions: List<SyviLiaUiModel>,
    isLast: Boolean,
) {
    // An empty list always shows the empty-state view, so the refreshable list below only ever
    // receives at least one item.
    if (discussions.isEmpty()) {
        ComposeBridge.EmptyStateView()
    } else {
        DiscussionListBody(
            count = count,
            loadMoreItems = loadMoreItems,
            onPullRefresh = onPullRefresh,
            onItemClick = onItemClick,
            keyword = keyword,
            discussions = discussions,
            isLast = isLast,
        )
    }
}

@Composable
fun DiscussionListBody(
    count: Long,
    loadMoreItems: () -> Unit,
    onPullRefresh: () -> Unit,
    onItemClick: (SyviLiaUiModel) -> Unit,
    keyword: String?,
    discussions: List<SyviLiaUiModel>,
    isLast: Boolean,
) {
    // The keyword, which may be null, is used as the list's parentId; isFetched is fixed to true,
    // and loadMoreItems is what the list calls to fetch further pages.
    RefreshableListContent(
        parentId = keyword,
        getData = loadMoreItems,
        isFetched = true,
        count = count,
        isLast = isLast,
        modifier = Modifier.fillMaxWidth(),
        refresh = onPullRefresh,
    ) {
        // No key is given, so rows are tracked by their position in the list.
        items(discussions) { item ->
            DiscussionItem(item, onItemClick)
        }
    }
}

// 'rgba(27,164,90,0.212)'
fun colorToRgba(color: Int): String {
    // Splits the packed ARGB int into 0–255 channels. For example, 0x80FF0000 gives red 255, green
    // 0, blue 0, alpha 128.
    val red = android.graphics.Color.red(color)
    val green = android.graphics.Color.green(color)
    val blue = android.graphics.Color.blue(color)
    val alpha = android.graphics.Color.alpha(color)
    // Alpha is scaled to 0–1 with three decimals, so 128/255 becomes 0.502 and the result is
    // rgba(255,0,0,0.502). Locale.US keeps the decimal separator a dot in every device locale.
    return String.format(
        java.util.Locale.US,
        "rgba(%d,%d,%d,%.3f)",
        red,
        green,
        blue,
        alpha / 255.0,
    )
}

@Composable
fun DiscussionSearchScreen(
    viewModel: SyviLiaSearchViewModel,
    onBackPressed: () -> Unit,
    goToReplyDiscussion: (SyviLiaUiModel) -> Unit,
    trackOnSearchKeyword: (String) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // recomposes the screen when a new value arrives.
    val result by viewModel.resultStateFlow.collectAsStateWithLifecycle()
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val keywordState by viewModel.keywordSource.collectAsStateWithLifecycle()
    // Any state other than LoadingState falls back to the "noLoading" marker, so the content never
    // gets a null loading value.
    val stateLoading = (uiState as? LoadingState)?.value ?: "noLoading"
    // This is null unless the current state is a ShownState.
    val shownState = (uiState as? ShownState)
    val focusRequester = remember { FocusRequester() }
    val keywordRequest by remember { mutableStateOf("") }
    val onSearch: () -> Unit = { viewModel.search(keywordState) }

    // The current keyword and a 1000 ms delay go to DebouncedEffect, which calls onSearch when it
    // reports a settled value.
    DebouncedEffect(
        state = keywordState,
        delayMillis = 1000L,
        onDebouncedValue = { onSearch() }
    )

    // Keyed on Unit, this runs once when the screen enters composition. It asks the requester,
    // which is passed to the top bar, to take focus.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }

    Scaffold(
        topBar = {
            DiscussionSearchTopBar(focusRequester, onBackPressed, viewModel, onSearch, keywordState)
        },
        backgroundColor = toColor(DesignTokens.colors(DlsAttributeStore.dlsAttribute)?.background()),
    ) { paddingValues ->
        SyviLiaContent(
            paddingValues,
            trackOnSearchKeyword,
            goToReplyDiscussion,
            stateLoading,
            shownState,
            viewModel,
            uiState,
            keywordRequest,
            result,
        )
    }
}

// Placeholder shown while a discussion is loading.
@Composable
fun LoadingSkeleton() {
    // The layout follows a discussion card, with a header divider, an avatar row, a footer row and
    // an input-sized block. All sizes come from the design-token store.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            thickness = DesignTokens.headerDividerThickness(),
            color = toColor(DesignTokens.colors(DlsAttributeStore.dlsAttribute)?.border())
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DesignTokens.horizontalPadding(),
                    vertical = toDp(DlsAttributeStore.spacing().contentPadding())
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A square placeholder at avatar size stands in for the author picture.
                AppUtils.ShowContent(
                    modifier = Modifier
                        .size(toDp(DlsAttributeStore.sizing().avatarSize())),
                    loaderSkeletonType = LoaderSkeletonInput(2)
                )
                // weight(1f) gives this column whatever width the avatar leaves in the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = toDp(DlsAttributeStore.spacing().contentPadding())),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AppUtils.ShowContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(toDp(DlsAttributeStore.sizing().lineHeight())),
                        loaderSkeletonType = LoaderSkeletonInput(2)
                    )
                    // The height is applied before the padding, so the top lineSpacing is taken
                    // out of lineHeight instead of being added to it. The drawn bar is shorter
                    // than the first line.
                    AppUtils.ShowContent(
                        modifier = Modifier
                            .width(122.dp)
                            .height(toDp(DlsAttributeStore.sizing().lineHeight()))
                            .padding(top = toDp(DlsAttributeStore.spacing().lineSpacing())),
                        loaderSkeletonType = LoaderSkeletonInput(2)
                    )
                    AppUtils.ShowContent(
                        modifier = Modifier
                            .width(122.dp)
                            .height(toDp(DlsAttributeStore.sizing().lineHeight()))
                            .padding(top = toDp(DlsAttributeStore.spacing().lineSpacing())),
                        loaderSkeletonType = LoaderSkeletonInput(2)
                    )
                }
            }
            HorizontalDivider(
                modifier = Modifier
                    .padding(vertical = toDp(DlsAttributeStore.spacing().contentPadding())),
                thickness = DesignTokens.dividerThickness(),
                color = toColor(DesignTokens.colors(DlsAttributeStore.dlsAttribute)?.border())
            )
            // SpaceBetween pushes the two placeholders to opposite ends of the full-width row.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                AppUtils.ShowContent(
                    modifier = Modifier
                        .width(122.dp)
                        .height(toDp(DlsAttributeStore.sizing().lineHeight())),
                    loaderSkeletonType = LoaderSkeletonInput(2)
                )
                AppUtils.ShowContent(
                    modifier = Modifier
                        .size(toDp(DlsAttributeStore.sizing().lineHeight())),
                    loaderSkeletonType = LoaderSkeletonInput(2)
                )
            }

            HorizontalDivider(
                modifier = Modifier
                    .padding(vertical = toDp(DlsAttributeStore.spacing().contentPadding())),
                thickness = DesignTokens.dividerThickness(),
                color = toColor(DesignTokens.colors(DlsAttributeStore.dlsAttribute)?.border())
            )
            AppUtils.ShowContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(toDp(DlsAttributeStore.sizing().avatarSize())),
                loaderSkeletonType = LoaderSkeletonInput(2)
            )
            // Here the padding comes before the height, so contentPadding is added above the
            // inputHeight bar and the total grows.
            AppUtils.ShowContent(
                modifier = Modifier
                    .padding(top = toDp(DlsAttributeStore.spacing().contentPadding()))
                    .fillMaxWidth()
                    .height(toDp(DlsAttributeStore.sizing().inputHeight())),
                loaderSkeletonType = LoaderSkeletonInput(2)
            )
        }
    }
}

@Composable
fun LoadingSkeletonList() {
    // Emits three skeletons directly into the caller's layout without a container of its own, so
    // the caller decides how they stack.
    repeat(3) {
        LoadingSkeleton()
    }
}

fun roundToLong(value: Double): Long {
    // A NaN value throws IllegalArgumentException; other values reach Math.round.
    require(!value.isNaN()) { "Cannot round NaN value." }
    // Math.round rounds halves toward positive infinity (2.5 gives 3, -2.5 gives -2). Infinities
    // and out-of-range values clamp to Long.MAX_VALUE or Long.MIN_VALUE.
    return Math.round(value)
}
