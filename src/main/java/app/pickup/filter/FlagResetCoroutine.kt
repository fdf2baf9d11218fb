package app.pickup.filter

import scroll.ScrollToTopState
import androidx.compose.foundation.lazy.LazyListState

/**
 * When the scroll-to-top flag is set, scrolls [listState] back to the first position
 * and resets the flag to false.
 */
suspend fun flagResetCoroutine(
    listState: LazyListState,
    state: ScrollToTopState,
) {
    // Does nothing while the flag is false, so repeated calls are cheap.
    if (state.shouldScrollToTop.value) {
        listState.scrollToItem(0)
        // Cleared only after the scroll call returns, so a cancelled scroll leaves the flag set
        // and it is retried.
        state.setShouldScrollToTop(false)
    }
}
