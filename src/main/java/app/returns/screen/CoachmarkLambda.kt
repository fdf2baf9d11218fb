/*
 * Returns a composable lambda, run with a CoachMarkHost receiver, that renders coachmark content
 * for the given item and passes function through unchanged.
 */
package app.returns.screen

import androidx.compose.runtime.Composable
import app.onboarding3.CoachMarkHost
import app.returns.content.CoachmarkContent
import app.returns.content.FinalCoachmarkContent

// Coachmark body for the step selected by [num].
fun CoachmarkLambda(
    num: Int,
    function: () -> Unit,
): @Composable CoachMarkHost.(Any) -> Unit = { item ->
    when (num) {
        // Only step 0 uses CoachmarkContent; every other num, including negatives, gets
        // FinalCoachmarkContent.
        0 -> {
            CoachmarkContent(
                item,
                function,
            )
        }
        else -> {
            FinalCoachmarkContent(
                item,
                function,
            )
        }
    }
}
