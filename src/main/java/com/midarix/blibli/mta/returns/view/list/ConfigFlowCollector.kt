package com.midarix.blibli.mta.returns.view.list

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/** Keeps the selected sub tab in step with the pager's current page. */
internal fun selectedTabFlow(
    pagerState: PagerState,
    subTabState: ReturnSubTabState
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow { pagerState.currentPage }
        .distinctUntilChanged()
        .collectLatest { page ->
            subTabState.select(page)
        }
}
