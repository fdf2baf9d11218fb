package pickup.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A paged list (the pickup point sheet's): [content]'s rows, then, while [loadMoreText] is not empty, a
 * progress row under that key. Once the last row is shown, [onLoadMore] asks for the next page, as long as
 * [hasNext] holds, nothing is loading or failed and fewer than [totalItems] rows are shown (a total of 0 is
 * not known yet). The list has no pull-to-refresh of its own ([isRefreshEnabled]).
 */
@Composable
fun ListScreen(
    loadMoreText: String,
    onLoadMore: () -> Unit,
    totalItems: Long,
    isLoading: Boolean,
    isError: Boolean,
    modifier: Modifier,
    listState: LazyListState,
    isRefreshEnabled: Boolean,
    hasNext: Boolean,
    content: LazyListScope.() -> Unit
) {
    val reachedEnd by remember(listState) {
        derivedStateOf {
            val info = listState.layoutInfo
            val lastVisible = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            info.totalItemsCount > 0 && lastVisible >= info.totalItemsCount - 1
        }
    }
    LaunchedEffect(reachedEnd, hasNext, isLoading, isError) {
        val shown = listState.layoutInfo.totalItemsCount - (if (loadMoreText.isNotEmpty() || isLoading) 1 else 0)
        if (reachedEnd && hasNext && !isLoading && !isError && (totalItems <= 0L || shown < totalItems)) {
            onLoadMore()
        }
    }
    LazyColumn(modifier = modifier, state = listState) {
        content()
        if (loadMoreText.isNotEmpty() || isLoading) {
            item(key = loadMoreText.ifEmpty { "loading" }) {
                Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
