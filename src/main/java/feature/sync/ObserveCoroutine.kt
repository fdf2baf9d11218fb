package feature.sync

import androidx.compose.runtime.snapshotFlow
import app.order.search.OrderSearchViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun observeSearch(viewModel: OrderSearchViewModel) {
    // Only a change of the visible page clears isInitial; distinctUntilChanged drops repeats of
    // the same page.
    snapshotFlow { viewModel.cncPagerState.currentPage }
        .distinctUntilChanged()
        .collectLatest {
            viewModel.isInitial = false
        }
}
