// Stand-in for the unserved Compose Material (m2) library: the compiled form (explicit composer and changed flags) in
// which compiled-form Kotlin calls PullRefreshIndicator, colours packed. Kotlin can't pass a composer to a composable
// itself, so this plain function hands on through PullRefreshCalls.java to the stand-in's PullRefreshIndicator.
package androidx.compose.material.pullrefresh

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** PullRefreshIndicator(refreshing, state, modifier, backgroundColor, contentColor, scale), nothing defaulted. */
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier,
    backgroundColor: Long,
    contentColor: Long,
    scale: Boolean,
    composer: Composer,
    changed: Int,
) {
    PullRefreshCalls.indicator(refreshing, state, modifier, backgroundColor, contentColor, scale, composer, changed)
}
