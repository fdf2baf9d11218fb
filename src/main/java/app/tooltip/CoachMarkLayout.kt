package app.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import app.onboarding3.CoachMarkScope
import kotlin.math.roundToInt

/**
 * Hosts a coach mark tour over [content]: provides a CoachMarkScope as LocalCoachMarkHost (targets register with
 * Modifier.coachMark), and while a step is shown dims the screen (a tap dismisses the tour) and shows
 * [coachMarkContent] for the step's anchor key below its target.
 */
@Composable
fun CoachMarkLayout(
    coachMarkContent: @Composable (anchor: Any) -> Unit,
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val scope = remember(density, layoutDirection) { CoachMarkScope({ dismiss() }, density, layoutDirection) }
    CompositionLocalProvider(LocalCoachMarkHost provides scope) {
        Box(modifier = Modifier.fillMaxSize()) {
            content()
            val step = scope.currentConfig.value
            if (step != null) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f))
                        .clickable { scope.dismiss() },
                )
                Box(modifier = Modifier.offset { IntOffset(0, step.layout.endY.roundToInt()) }) {
                    coachMarkContent(step.layoutId)
                }
            }
        }
    }
}
