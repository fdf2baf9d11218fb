/*
 * Suspend block that animates `pagerProvider` to `pageIndex` and returns once the scroll finishes.
 */
package app.returns.screen

import androidx.compose.foundation.pager.PagerState

class PagerScrollCoroutine(
    val pagerProvider: PagerState,
    val pageIndex: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        pagerProvider.animateScrollToPage(pageIndex)
    }

}
