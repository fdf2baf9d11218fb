/*
 * Lays out the order status tabs above a swipeable pager, both driven by the view model's shared
 * pager state, and registers the tab row as a coach-mark target. Tab taps scroll the pager through
 * a coroutine bound to the composition, and swipes move the selected tab. A launched effect keeps
 * watching the page so the view model learns of the first page change.
 */
package feature.sync

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.order.search.OrderSearchViewModel
import app.order.search.OrderStatus
import app.onboarding3.CoachMarkHost
import app.onboarding3.coachMark
import app.ui.compose.OrderTabsRow
import app.ui.compose.withTestTag
import app.dls.DlsAttributeStore
import app.async.DesignTokens
import app.ui.compose.ComposeUtils
import coachmark.CoachMark
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.HighlightedViewConfig
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipFirstPosition
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipSecondPosition
import dimens.toDpValue
import kotlinx.coroutines.launch
import orderpage.OrderStatusPage

@Composable
fun OrderTabsContent(
    modifier: Modifier,
    viewModel: OrderSearchViewModel,
    orderTabCountMap: Map<OrderStatus, Int>,
    onTooltipClick: (String, String) -> Unit,
    onOrderItemClick: (OrderStatus) -> Unit,
    coachMarkScope: CoachMarkHost
) {
    // Tab clicks run outside composition, so this scope launches the suspending page scroll and is
    // cancelled when the composable leaves.
    val scope = rememberCoroutineScope()
    // Keyed on the pager state, so the watcher restarts only if the view model supplies a new
    // pager state.
    LaunchedEffect(viewModel.cncPagerState) {
        observeSearch(viewModel)
    }
    val context = LocalContext.current
    // Titles follow page order, so tab index n and pager page n refer to the same status.
    val tabs = listOf(
        context.getString(R.string.order_status_search_seller_footer),
        context.getString(R.string.order_status_new_order_tab),
        context.getString(R.string.order_status_ready_to_ship_tab),
        context.getString(R.string.order_status_on_delivery_tab),
        context.getString(R.string.order_status_delivered_tab)
    )
    Column(modifier = modifier) {
        val firstPosition = TooltipFirstPosition.Bottom
        val secondPosition = TooltipSecondPosition.Bottom
        // A rectangular highlight at the helper's width, padded top and bottom, with the tooltip
        // placed below the tab row.
        val highlightedViewConfig = HighlightedViewConfig(
            HighlightedViewConfig.Shape.Rect(ComposeUtils.width(), null),
            PaddingValues(
                top = DesignTokens.value(),
                bottom = DlsAttributeStore.layoutConfig.bottom().toDpValue()
            )
        )
        OrderTabsRow(
            modifier = Modifier
                .coachMark(
                    coachMarkHost = coachMarkScope,
                    target = CoachMark.STATUS_TAB,
                    highlightedViewConfig = highlightedViewConfig,
                    firstPosition,
                    secondPosition
                )
                .withTestTag("tab_layout_order_online"),
            selectedTab = viewModel.cncPagerState.currentPage,
            onTabClick = { index -> scope.launch { selectIndex(viewModel, index) } },
            tabTitles = tabs,
            orderTabCountMap = orderTabCountMap
        )
        // Each page index is rendered by OrderStatusPage, and swiping updates currentPage, which
        // the tab row reads as its selection.
        HorizontalPager(
            state = viewModel.cncPagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            OrderStatusPage(page, viewModel, onOrderItemClick, onTooltipClick)
        }
    }
}
