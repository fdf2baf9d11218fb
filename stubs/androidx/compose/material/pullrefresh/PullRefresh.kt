// Stand-in for Compose Material (androidx.compose.material, "m2"), which no registry here serves; it hands
// the work on to the served material3 and foundation. Written from the project's callers: only what they use.
package androidx.compose.material.pullrefresh

import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object PullRefreshDefaults {
    /** How far the content must be pulled for a release to refresh. */
    val RefreshThreshold = 80.dp

    /** Where the indicator rests while refreshing. */
    val RefreshingOffset = 56.dp
}

/**
 * The state of a pull to refresh: how far the content is pulled (position, in pixels, damped to half the
 * drag) and whether a refresh runs. A release past threshold calls the current onRefresh.
 */
class PullRefreshState(
    private val animationScope: CoroutineScope,
    private val onRefreshState: State<() -> Unit>,
    refreshingOffset: Float,
    threshold: Float,
) {
    private var refreshingState by mutableStateOf(false)
    private var dragged by mutableFloatStateOf(0f)
    private var shown by mutableFloatStateOf(0f)
    private var thresholdPx by mutableFloatStateOf(threshold)
    private var refreshingOffsetPx by mutableFloatStateOf(refreshingOffset)

    /** Pull distance as a share of the threshold: 1 at the threshold. */
    val progress: Float
        get() = shown / thresholdPx

    val refreshing: Boolean
        get() = refreshingState

    /** How far the indicator is pulled down, in pixels. */
    val position: Float
        get() = shown

    private val pulledTo by derivedStateOf { dragged * 0.5f }

    /** Takes a drag of delta pixels; returns what it used. */
    fun onPull(delta: Float): Float {
        if (refreshingState) return 0f
        val next = (dragged + delta).coerceAtLeast(0f)
        val used = next - dragged
        dragged = next
        shown = pulledTo
        return used
    }

    /** Ends a drag: refreshes when pulled past the threshold, and springs the indicator back. */
    fun onRelease(velocity: Float): Float {
        if (refreshingState) return 0f
        if (pulledTo > thresholdPx) {
            onRefreshState.value()
        }
        animateShownTo(0f)
        val consumed = if (dragged == 0f || velocity < 0f) 0f else velocity
        dragged = 0f
        return consumed
    }

    fun setRefreshing(refreshing: Boolean) {
        if (refreshingState != refreshing) {
            refreshingState = refreshing
            dragged = 0f
            animateShownTo(if (refreshing) refreshingOffsetPx else 0f)
        }
    }

    fun setThreshold(threshold: Float) {
        thresholdPx = threshold
    }

    fun setRefreshingOffset(offset: Float) {
        if (refreshingOffsetPx != offset) {
            refreshingOffsetPx = offset
            if (refreshingState) animateShownTo(offset)
        }
    }

    private fun animateShownTo(target: Float) {
        animationScope.launch {
            animate(initialValue = shown, targetValue = target) { value, _ -> shown = value }
        }
    }
}

@Composable
fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState {
    val scope = rememberCoroutineScope()
    val onRefreshState = rememberUpdatedState(onRefresh)
    val density = LocalDensity.current
    val thresholdPx = with(density) { PullRefreshDefaults.RefreshThreshold.toPx() }
    val offsetPx = with(density) { PullRefreshDefaults.RefreshingOffset.toPx() }
    val state = remember(scope) { PullRefreshState(scope, onRefreshState, offsetPx, thresholdPx) }
    SideEffect {
        state.setRefreshing(refreshing)
        state.setThreshold(thresholdPx)
        state.setRefreshingOffset(offsetPx)
    }
    return state
}

/** Lets a downward overscroll of the content pull state, and a release refresh. */
fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean = true): Modifier =
    nestedScroll(object : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
            if (enabled && source == NestedScrollSource.UserInput && available.y < 0) {
                Offset(0f, state.onPull(available.y))
            } else {
                Offset.Zero
            }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
            if (enabled && source == NestedScrollSource.UserInput && available.y > 0) {
                Offset(0f, state.onPull(available.y))
            } else {
                Offset.Zero
            }

        override suspend fun onPreFling(available: Velocity): Velocity =
            Velocity(0f, if (enabled) state.onRelease(available.y) else 0f)
    })

/** The round indicator that follows the pull and spins while refreshing. JVM name unmangled for PullRefreshCalls.java. */
@Composable
@JvmName("PullRefreshIndicator")
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    scale: Boolean = false,
) {
    val visible = refreshing || state.position > 0.5f
    if (!visible) return
    Surface(
        modifier = modifier
            .size(40.dp)
            .graphicsLayer {
                translationY = state.position - size.height
                if (scale && !refreshing) {
                    val s = state.progress.coerceIn(0f, 1f)
                    scaleX = s
                    scaleY = s
                }
            },
        shape = CircleShape,
        color = backgroundColor,
        elevation = 6.dp,
    ) {
        Box(contentAlignment = Alignment.Center) {
            if (refreshing) {
                CircularProgressIndicator(modifier = Modifier.padding(8.dp), color = contentColor, strokeWidth = 2.5.dp)
            } else {
                CircularProgressIndicator(
                    progress = { state.progress.coerceIn(0f, 1f) },
                    modifier = Modifier.padding(8.dp),
                    color = contentColor,
                    strokeWidth = 2.5.dp,
                )
            }
        }
    }
}
