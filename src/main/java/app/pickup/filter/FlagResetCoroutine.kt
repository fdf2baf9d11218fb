package app.pickup.filter

import scroll.ScrollToTopState

/**
 * When the scroll-to-top flag is set, scrolls [listState] back to the first position
 * and resets the flag to false.
 */
suspend fun flagResetCoroutine(
    listState: f0.z_2,
    state: ScrollToTopState,
) {
    // Does nothing while the flag is false, so repeated calls are cheap.
    if (state.shouldScrollToTop.value) {
        f0.z_2.f(listState, 0)
        // Cleared only after the scroll call returns, so a cancelled scroll leaves the flag set
        // and it is retried.
        state.setShouldScrollToTop(false)
    }
}
