/*
 * Marks the search as no longer initial as soon as the order pager moves to a page other than the
 * one it started on.
 */
package feature.sync

import androidx.compose.runtime.snapshotFlow
import app.order.search.OrderSearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

internal suspend fun observeSearch(viewModel: OrderSearchViewModel) {
    snapshotFlow { viewModel.cncPagerState.currentPage }
        .distinctUntilChanged()
        .drop(1)
        .collectLatest {
            viewModel.isInitial = false
        }
}
