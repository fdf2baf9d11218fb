package paging

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A paged list with pull-to-refresh: [content] fills the list; scrolling to its end asks [onLoadMore] for the next
 * page while fewer than [totalItems] rows are shown and nothing loads. [loadingType] names the running load
 * ("swipeRefresh": the pull indicator spins, "loadMore": a spinner closes the list). [emptyContent] is drawn over
 * the list when there is nothing to show and nothing loads.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaginatedListSwipeRefreshV2(
    onLoadMore: () -> Unit,
    totalItems: Long,
    loading: Boolean,
    contentPadding: PaddingValues,
    emptyContent: @Composable () -> Unit,
    onRefresh: () -> Unit,
    loadingType: String,
    content: LazyListScope.() -> Unit,
) {
    val refreshing = loading && loadingType == "swipeRefresh"
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh)
    val listState = rememberLazyListState()
    val currentLoading by rememberUpdatedState(loading)
    val currentTotal by rememberUpdatedState(totalItems)
    val currentOnLoadMore by rememberUpdatedState(onLoadMore)
    val atEnd by remember {
        derivedStateOf {
            val info = listState.layoutInfo
            val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            info.totalItemsCount > 0 && last >= info.totalItemsCount - 1
        }
    }
    LaunchedEffect(listState) {
        // Asked once for each row count at the list's end: again when a page adds rows that the end still shows, not
        // after a failed load until the list is scrolled back to its end. A layout that still shows the load's spinner
        // waits for the next one.
        var askedAt = -1
        snapshotFlow {
            val info = listState.layoutInfo
            val count = info.totalItemsCount
            if (!atEnd) -1
            else if (!currentLoading && info.visibleItemsInfo.last().key != LOAD_MORE_KEY && count < currentTotal) count
            else 0
        }.collect { count ->
            if (count < 0) askedAt = -1
            if (count > 0 && count != askedAt) {
                askedAt = count
                currentOnLoadMore()
            }
        }
    }
    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        LazyColumn(state = listState, contentPadding = contentPadding, modifier = Modifier.fillMaxSize()) {
            content()
            if (loading && loadingType == "loadMore") {
                item(key = LOAD_MORE_KEY) {
                    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
        if (totalItems == 0L && !loading) {
            emptyContent()
        }
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/** The key of the spinner row that closes the list while a further page loads. */
private const val LOAD_MORE_KEY = "loadMore"
