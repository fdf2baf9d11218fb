/*
 * Builds the Compose screens for the list of returns and the survey banner shown above it. Each
 * list composable remembers its lazy list state, coroutine scope, a two-page coach-mark pager and
 * tab-tracking flags. It forwards pager page changes to ReturnsViewState and shows coach marks
 * from a launch effect. It then hands everything to ReturnListContent2 or
 * ReturnListContentComposable, which do the drawing. The filtered variant takes its pager state
 * from the caller and also resets the filter on every page change.
 */
package app.returns.ui3

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.directreturn.list.ReturnFilteredSearchHolder
import app.onboarding3.CoachMarkSelectorScope
import app.returns.listener.ReturnListListener
import app.returns.mode.ReturnMode
import app.state.ReturnAddressUiState
import app.state.ReturnScrollState
import app.state.ReturnsViewState
import app.state.SurveyTickerHidden
import app.state.SurveyTickerShown
import app.state.UiState
import app.ui.compose.BannerInput
import app.ui.modifier.loadingPlaceholder
import app.utils.ClipboardUtils
import app.ui.util.UiHelpers
import app.ui.util.rememberReturnsViewState
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import com.midarix.blibli.mta.returns.view.filter.model.ReturnFilterModel
import com.midarix.blibli.mta.returns.view.list.OnboardingKeysLoader
import com.midarix.blibli.mta.returns.view.list.ReturnListContent2
import com.midarix.blibli.mta.returns.view.list.ReturnListContentComposable
import kotlinx.coroutines.flow.StateFlow

@JvmField
var screenClass: Class<*>? = null

/**
 * Creates and remembers the list, pager and tracking state for the unfiltered return list, then
 * passes that state and the caller's callbacks to ReturnListContent2.
 */
@Composable
fun ReturnListContent(
    returnStatuses: List<ReturnStatusUiModel>,
    returnFilters: ReturnFilterModel,
    returnSurveyBannerUiState: UiState,
    returnAddressUiState: ReturnAddressUiState,
    keyword: String?,
    observeViewState: (ReturnStatusUiModel) -> Unit,
    goToReturnDetail: (String) -> Unit,
    checkReturnAddress: () -> Unit,
    showBottomSheet: (String) -> Unit,
    modifier: Modifier,
    state: ReturnsViewState?,
    listener: ReturnListListener?,
    startTrackOnTabChanged: (Int, String) -> Unit,
    setCurrentTabTrackerValue: (String, String) -> Unit,
    scrollListState: ReturnScrollState,
    coachMarkScope: CoachMarkSelectorScope.ReturnFilter,
    isLoadingRefresh: Boolean,
    trackerStateFlow: StateFlow<ReturnTabTrackerModel>,
) {
    // The same remembered list state goes to OnboardingKeysLoader and to ReturnListContent2, so
    // both work on one scroll position.
    val returnListState = rememberLazyListState()
    // The page count comes from the lambda, so four return statuses give four pager pages.
    val pagerState = rememberPagerState {
        returnStatuses.size
    }
    val coroutineScope = rememberCoroutineScope()
    // Built once per composition with no keys, so it keeps the first list state it is given. That
    // is the same instance for the life of this composable.
    val onBoardingKeys = remember {
        OnboardingKeysLoader(
            returnListState,
        )
    }
    // The coach marks have their own fixed two-page pager, apart from the status pager.
    val coachMarkPagerState = rememberPagerState { 2 }
    // Starts false and becomes true once the child calls onTabTracked. Nothing here sets it back
    // to false.
    var isTabTracked by remember { mutableStateOf(false) }
    // snapshotFlow emits the current page at once and then only when it differs from the last
    // value. If state is null, page changes are dropped.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            state?.onPageChanged(page)
        }
    }
    // Coach marks are shown once, when the screen enters the composition
    LaunchedEffect(Unit) {
        // The flag is read only when the effect launches, because the effect is keyed on Unit. A
        // later change to isLoadingRefresh has no effect.
        if (isLoadingRefresh) {
            coachMarkScope.showMks(coachMarkPagerState)
        }
    }
    BoxWithConstraints {
        // onTabTracked writes the remembered flag, so on the next recomposition the child receives
        // isTabTracked as true.
        ReturnListContent2(
            modifier = modifier,
            returnListState = returnListState,
            returnSurveyBannerUiState = returnSurveyBannerUiState,
            returnAddressUiState = returnAddressUiState,
            showBottomSheet = showBottomSheet,
            listener = listener,
            coachMarkScope = coachMarkScope,
            coachMarkPagerState = coachMarkPagerState,
            checkReturnAddress = checkReturnAddress,
            pagerState = pagerState,
            returnStatuses = returnStatuses,
            keyword = keyword,
            setCurrentTabTrackerValue = setCurrentTabTrackerValue,
            coroutineScope = coroutineScope,
            state = state,
            onBoardingKeys = onBoardingKeys,
            isTabTracked = isTabTracked,
            onTabTracked = { isTabTracked = true },
            goToReturnDetail = goToReturnDetail,
            observeViewState = observeViewState,
            returnFilters = returnFilters,
            scrollListState = scrollListState,
            trackerStateFlow = trackerStateFlow,
        )
    }
}

/**
 * Filtered variant. The caller owns pagerState, and state defaults to
 * rememberReturnsViewState(returnStatuses) when it is not passed.
 */
@Composable
fun ReturnFilteredListContent(
    returnStatuses: List<ReturnStatusUiModel>,
    returnFilters: ReturnFilterModelV2,
    returnSurveyBannerUiState: UiState,
    returnAddressUiState: ReturnAddressUiState,
    returnMode: ReturnMode,
    keyword: String?,
    observeViewState: (ReturnStatusUiModel) -> Unit,
    goToReturnDetail: (String) -> Unit,
    goToCylaRia: () -> Unit,
    checkReturnAddress: () -> Unit,
    pagerState: PagerState,
    resetFilter: () -> Unit,
    showBottomSheet: (String) -> Unit,
    modifier: Modifier = Modifier,
    state: ReturnsViewState? = rememberReturnsViewState(returnStatuses),
    startTrackOnTabChanged: (Int, String) -> Unit,
    returnStatusCounter: List<ReturnStatusUiModel>,
    onFetchReturnStatusCounter: () -> Unit,
    coachMarkScope: CoachMarkSelectorScope.ReturnFilter,
    isLoadingRefresh: Boolean

) {
    val returnListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val coachMarkPagerState = rememberPagerState { 2 }
    // Remembered with no keys, so it keeps the first list state for the life of this composable.
    val viewModel = remember {
        ReturnFilteredSearchHolder(
            returnListState,
        )
    }
    // Holds the tab name that onTabTracked last reported. It is updated together with
    // isTabTracked.
    var lastTrackedTab by remember { mutableStateOf("") }
    var isTabTracked by remember { mutableStateOf(false) }
    LaunchedEffect(pagerState) {
        // Every emission runs onPageChanged first and then resetFilter. The first emission is the
        // initial page, so resetFilter also runs once when the effect starts.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            state?.onPageChanged(page)
            resetFilter.invoke()
        }
    }
    // Coach marks are shown once, when the screen enters the composition
    LaunchedEffect(Unit) {
        // As above, the flag is read only once, when this Unit-keyed effect launches.
        if (isLoadingRefresh) {
            coachMarkScope.showMks(coachMarkPagerState)
        }
    }
    BoxWithConstraints {
        // goToReturnDetail is passed as returnListListener and onFetchReturnStatusCounter as
        // getReturnStatuses. The counter list is passed as returnTabStatus.
        ReturnListContentComposable(
            modifier = modifier,
            returnListState = returnListState,
            returnSurveyBannerUiState = returnSurveyBannerUiState,
            returnAddressUiState = returnAddressUiState,
            showBottomSheet = showBottomSheet,
            coachMarkSelectorScope = coachMarkScope,
            coachMarkPagerState = coachMarkPagerState,
            checkReturnAddress = checkReturnAddress,
            returnMode = returnMode,
            goToCylaRia = goToCylaRia,
            pagerState = pagerState,
            returnStatuses = returnStatuses,
            keyword = keyword,
            refreshStates = viewModel,
            coroutineScope = coroutineScope,
            lastTrackedTab = lastTrackedTab,
            isTabTracked = isTabTracked,
            onTabTracked = { tab ->
                lastTrackedTab = tab
                isTabTracked = true
            },
            startTrackOnTabChanged = startTrackOnTabChanged,
            returnListListener = goToReturnDetail,
            observeViewState = observeViewState,
            state = state,
            returnFilters = returnFilters,
            getReturnStatuses = onFetchReturnStatusCounter,
            resetFilter = resetFilter,
            returnTabStatus = returnStatusCounter,
        )
    }
}

/**
 * Shows the survey ticker banner unless the state says it is hidden. The banner button opens the
 * survey through the listener and then calls showClosedReturnSurveys.
 */
@Composable
fun SurveyBannerContent(
    surveyBannerUiState: UiState,
    showClosedReturnSurveys: () -> Unit,
    modifier: Modifier,
    listener: ReturnListListener?,
) {
    // A hidden ticker returns before any UI is emitted, so nothing is drawn.
    if (surveyBannerUiState is SurveyTickerHidden) return
    // The month is read only from SurveyTickerShown. Any other non-hidden state still draws the
    // banner, using the fallback month value.
    val tickerMonth = (surveyBannerUiState as? SurveyTickerShown)?.getTickerMonth ?: ""
    val errorModifier = modifier.fillMaxWidth().loadingPlaceholder(false)

    // On a tap, the listener's openSurvey runs first if a listener exists, and
    // showClosedReturnSurveys runs in every case, even when the listener is null.
    ClipboardUtils(
        modifier = errorModifier,
        bannerInput = BannerInput (
            description = stringResource(R.string.survey_banner_title, tickerMonth)
        ),
        actionButton = Pair(
            UiHelpers.string(stringResource(R.string.survey_banner_button)),
            UiHelpers.string("")
        ),
        onCtaClick = {
            listener?.openSurvey()
            showClosedReturnSurveys()
        }

    )
}
