package app.order.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding3.CoachMarkHost
import app.search.OrderListState

/**
 * The compose order list of the orders tab (CentralizedOrderFragment): a search entry that opens the
 * search dialog, and one tab per order-list key of [orderCounts] showing its count; picking a tab
 * keeps the shown status and moves the filter to that tab. [coachMarkHost] runs the fragment's
 * tours over this content.
 */
@Composable
fun OrderListContent(
    modifier: Modifier,
    state: OrderListState,
    orderCounts: Map<Int, Int>,
    onFilterChange: (status: String, tab: Int) -> Unit,
    onSearchClick: () -> Unit,
    coachMarkHost: CoachMarkHost,
) {
    Column(modifier = modifier) {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = null,
            modifier = Modifier.padding(16.dp).clickable(onClick = onSearchClick),
        )
        val tabs = orderCounts.keys.sorted()
        if (tabs.isNotEmpty()) {
            TabRow(selectedTabIndex = tabs.indexOf(state.tab).coerceAtLeast(0)) {
                tabs.forEach { tab ->
                    Tab(
                        selected = tab == state.tab,
                        onClick = { onFilterChange(state.status, tab) },
                        text = { Text(orderCounts[tab].toString()) },
                    )
                }
            }
        }
    }
}
