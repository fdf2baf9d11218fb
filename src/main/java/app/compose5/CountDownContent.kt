/*
 * Composes an outlined status badge with a lime dot whose text is a countdown read from a
 * CountDownState.
 */
package app.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import badge.BadgeStyle
import app.style2.DotColor
import app.countdown.CountDownState
import profile.StatusBadge

class CountDownContent {
    @Composable
    operator fun invoke(scope: e0.A_2, state: CountDownState) {
        val modifier = Modifier.semantics(mergeDescendants = false) { }
        // Minutes and seconds come from millis with no zero padding: a whole-number millis of
        // 3,725,000 gives minutes 2 and seconds 5, shown after the hour part as ":2:5".
        StatusBadge(
            "${state.hoursOfDay()}:${state.millis / 1000 / 60 % 60}:${(state.millis / 1000 % 60)}",
            BadgeStyle.Outlined,
            DotColor.LIME,
            modifier
        )
    }

    companion object {
         val instance = CountDownContent()
    }
}
