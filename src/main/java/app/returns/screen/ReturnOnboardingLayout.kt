/*
 * Lays out the returns screen inside a box whose height it reads. The layout is a vertically
 * scrolling column with an optional top gap, a status header, and a summary pager marked as the
 * first coach-mark target. Below them sits a block as tall as the box, marked as the second
 * target, holding a tab row above a tab pager. The class implements the function type taking box
 * scope, composer and change flags, so every value it draws from comes from its constructor fields
 * or from static objects. Tab taps flow through ScreenLambda2, while each tab page receives the
 * filter state and callbacks.
 */
package app.returns.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import app.actions.ActionLambda
import app.choice.DesignTokens
import app.components.ReturnStatusHeader
import app.oaid.ComposeBridge
import app.onboarding3.CoachMarkHost
import app.onboarding3.coachMark
import app.returns.ReturnComposeUtils
import app.returns.seller.SellerState
import app.state.ContentState
import app.state.EmptyContentState
import app.state.EmptyState
import app.state.ReturnsViewState
import app.state.UiState
import app.ui.compose.ScreenLambda2
import com.midarix.blibli.mta.directreturn.model.ReturnOnboardingKeys
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.HighlightedViewConfig
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipFirstPosition
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipSecondPosition
import kotlinx.coroutines.CoroutineScope

/**
 * The caller hoists all state and callbacks into this class. tabState feeds both the tab row's
 * selected index (its currentPage) and the lower pager, so the highlighted tab follows the visible
 * page.
 */
class ReturnOnboardingLayout(
    val modifier: Modifier,
    val scrollState: ScrollState,
    val returnState: UiState,
    val contentState: ContentState,
    val onAction: Function1<Any?, Unit>,
    val onboardingState: CoachMarkHost,
    val summaryPagerState: PagerState,
    val onBack: Function0<Unit>,
    val navigator: SellerState,
    val onNext: Function0<Unit>,
    val tabState: PagerState,
    val tabs: List<Any?>,
    val selectedKey: String,
    val scrollConnection: OrderPresenter,
    val coroutineScope: CoroutineScope,
    val selectedTabHolder: kotlin.jvm.internal.A_2,
    val selectedIndexHolder: kotlin.jvm.internal.y_2,
    val onTabChanged: Function2<Any?, Any?, Unit>,
    val onFilterChange: Function1<Any?, Unit>,
    val onFilterSelected: Function1<Any?, Unit>,
    val filterOptions: ReturnsViewState,
    val filterModel: ReturnFilterModelV2,
    val onReset: Function0<Unit>,
    val onApply: Function0<Unit>,
    val filterItems: List<Any?>
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    /**
     * Of the box scope, only maxHeight is read; it later fixes the height of the tab block.
     */
    override fun invoke(
        boxScope: BoxWithConstraintsScope,
        composer: Composer,
        changed: Int
    ) {
        // This value is taken from the box before entering the Column. Inside verticalScroll,
        // children get unbounded height, so the box's max height is the only finite measure left
        // for the tab block.
        val maxHeight = boxScope.maxHeight
        Column(
            modifier = modifier.fillMaxSize().verticalScroll(scrollState)
        ) {
            // The gap appears only when neither state is empty. If either one is EmptyState or
            // EmptyContentState, the header starts flush at the top.
            if (returnState !is EmptyState && contentState !is EmptyContentState) {
                Spacer(modifier = Modifier.fillMaxWidth().height(DesignTokens.spacingSmall))
            }
            // remember, keyed on onAction, keeps the same ActionLambda across recompositions until
            // onAction changes, so the header gets a stable callback instead of a new wrapper each
            // pass.
            ReturnStatusHeader(
                returnState,
                remember(onAction) { ActionLambda(18, onAction) },
                Modifier.padding(horizontal = DesignTokens.marginLarge),
                null
            )
            // The summary pager is registered with the coach-mark host under
            // ReturnOnboardingKeys.FIRST, using a Rect highlight given 16 dp, no padding, and both
            // tooltip positions at the bottom. Each page index is rendered by ReturnOnboardingPage
            // with the shared content state and callbacks.
            HorizontalPager(
                state = summaryPagerState,
                modifier = coachMark(
                    onboardingState,
                    Modifier,
                    ReturnOnboardingKeys.FIRST,
                    HighlightedViewConfig(
                        HighlightedViewConfig.Shape.Rect(16.dp),
                        PaddingValues(0.dp)
                    ),
                    TooltipFirstPosition.Bottom,
                    TooltipSecondPosition.Bottom,
                    2
                ),
                contentPadding = PaddingValues(horizontal = DesignTokens.pagerPadding),
                pageSpacing = DesignTokens.pageSpacing
            ) { page ->
                ReturnOnboardingPage(page, contentState, onBack, navigator, onAction, onNext)
            }
            // Column as tall as the box, so the tab pager scrolls inside the outer scroll
            Column(
                modifier = coachMark(
                    onboardingState,
                    Modifier.height(maxHeight),
                    ReturnOnboardingKeys.SECOND,
                    HighlightedViewConfig(
                        HighlightedViewConfig.Shape.Rect(0.dp),
                        PaddingValues(0.dp)
                    ),
                    TooltipFirstPosition.Top,
                    TooltipSecondPosition.Right,
                    2
                )
            ) {
                // The tab row's selected index is tabState.currentPage, so swiping the pager below
                // moves the selection. Taps go to ScreenLambda2, which receives tabState and the
                // coroutine scope along with onTabChanged and both holders. The test tag is
                // applied to the tab row only.
                ComposeBridge.ReturnTabs(
                    tabs,
                    selectedKey,
                    tabState.currentPage,
                    ReturnComposeUtils.withTestTag(
                        Modifier,
                        "tab_layout_return_list"
                    ),
                    ScreenLambda2(
                        tabs,
                        coroutineScope,
                        selectedTabHolder,
                        selectedIndexHolder,
                        onTabChanged,
                        tabState,
                        2
                    )
                )
                // nestedScroll offers the pages' scroll events to scrollConnection, tying inner
                // scrolling to the outer column scroll. Each page receives its index,
                // selectedIndexHolder, and the filter options, model, items and callbacks.
                HorizontalPager(
                    state = tabState,
                    modifier = Modifier.nestedScroll(scrollConnection)
                ) { page ->
                    ReturnFilterPagerContent(
                        page,
                        selectedIndexHolder,
                        onFilterChange,
                        onFilterSelected,
                        filterOptions,
                        filterModel,
                        onReset,
                        onApply,
                        selectedKey,
                        filterItems
                    )
                }
            }
        }
    }
}
