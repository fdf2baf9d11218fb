package app.tooltip

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.onboarding3.CoachMarkHost

/**
 * The coach mark host of the enclosing tour, for the cards of its steps; reading it outside a
 * tour is a programming error.
 */
val LocalCoachMarkHost: ProvidableCompositionLocal<CoachMarkHost> =
    staticCompositionLocalOf { error("No CoachMarkHost provided for this composition") }
