package app.order.ui4

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.midarix.blibli.mta.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.midarix.blibli.mta.lib.model.response.order.OrderCNCSummaryListResponse
import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity
import order.list.viewmodel.CentralizedOrderViewModel
import app.onboarding3.CoachMarkHost
import app.search.OrderListState
import paging.PaginatedListSwipeRefreshV2

/**
 * The compose order list of the orders tab (CentralizedOrderFragment): a search entry that opens the
 * search dialog, and one tab per order-list key of [orderCounts] showing its count; picking a tab
 * keeps the shown status and moves the filter to that tab. Below them, the click-and-collect packages of the shown
 * status that match the dialog's keyword ([state]), which the activity's CentralizedOrderViewModel (the fragment's)
 * requests a page at a time. [coachMarkHost] runs the fragment's tours over this content.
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
            contentDescription = stringResource(R.string.search_order),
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
        val context = LocalContext.current
        // The fragment's activity-scoped view model: its factory built it when the fragment read the counts.
        val viewModel: CentralizedOrderViewModel = viewModel(context as ComponentActivity)
        LaunchedEffect(state.status, state.keyword) { viewModel.loadPackages(state.status, state.keyword) }
        val packages by viewModel.packages.collectAsState()
        val total by viewModel.packagesTotal.collectAsState()
        val loadingPage by viewModel.packagesLoadingPage.collectAsState()
        // Paged: the list's end asks for the next page until the answer's total is shown, with a spinner at the end while
        // it loads (the first page has the view model's shimmer); a pull asks for the first page again.
        PaginatedListSwipeRefreshV2(
            onLoadMore = { viewModel.loadMorePackages() },
            totalItems = total,
            loading = loadingPage != null,
            contentPadding = PaddingValues(0.dp),
            emptyContent = {},
            onRefresh = { viewModel.loadPackages(state.status, state.keyword) },
            loadingType = if (loadingPage == 0) "" else "loadMore",
        ) {
            items(packages) { item ->
                CncPackageRow(item) {
                    // The click-and-collect order detail, with the extras it reads (as OrderAction kind 1 opens it).
                    context.startActivity(Intent(context, AlteZaDetailActivity::class.java)
                        .putExtra("packageId", item.packageId).putExtra("orderNo", item.orderId)
                        .putExtra("orderStatus", item.status))
                }
            }
        }
    }
}

/**
 * One click-and-collect package: its package and order ids, status, customer, pickup point and code, and first item.
 * A tap runs [onClick].
 */
@Composable
private fun CncPackageRow(item: OrderCNCSummaryListResponse, onClick: () -> Unit) {
    Card(modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp).clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(item.packageId.orEmpty())
            Text(item.orderId.orEmpty())
            Text(item.status.orEmpty())
            Text(item.customerName.orEmpty())
            Text(item.pickupPointName.orEmpty())
            Text(item.pickupCode.orEmpty())
            item.orderItems?.firstOrNull()?.let { first -> Text("${first.itemName.orEmpty()} x${first.quantity ?: 0}") }
        }
    }
}
