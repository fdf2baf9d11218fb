package app.suspicious

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel

/**
 * The suspicious-products list (ProductSuspiciousFragment): [onProductAction] puts the products in
 * the list (app.productaction.ProductActionHandler), a pull refreshes it ([onRefresh]), and reaching
 * its last row while fewer than [totalCount] rows are shown asks for the next page ([onLoadMore]);
 * a new search ([keyword], [isSearching]) or a change in the number of rows checks that again.
 */
@Composable
fun SuspiciousProductList(
    keyword: String,
    onLoadMore: () -> Unit,
    totalCount: Long,
    isSearching: Boolean,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    onProductAction: LazyListScope.() -> Unit,
) {
    val listState = rememberLazyListState()
    val refreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)
    val reachedEnd by remember(listState) {
        derivedStateOf {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            info.totalItemsCount > 0 && last == info.totalItemsCount - 1
        }
    }
    val rowCount by remember(listState) { derivedStateOf { listState.layoutInfo.totalItemsCount } }
    LaunchedEffect(reachedEnd, totalCount, keyword, isSearching, rowCount) {
        if (reachedEnd && listState.layoutInfo.totalItemsCount < totalCount) {
            onLoadMore()
        }
    }
    Box(modifier.pullRefresh(refreshState)) {
        LazyColumn(state = listState, content = onProductAction)
        PullRefreshIndicator(false, refreshState, Modifier.align(Alignment.TopCenter))
    }
}

/** One product of the list: its name, SKU, the report's reason and the evidence's due date; a click runs [onClick]. */
@Composable
fun SuspiciousProductItem(product: ProductSuspiciousUiModel, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(product.productName)
        Text(product.productSku)
        Text(product.reason)
        Text(product.evidenceDueDate)
    }
    HorizontalDivider()
}
