package app.session.coroutine

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

/**
 * Shows the tooltip at default priority and suspends while it is shown.
 */
suspend fun TooltipState.refreshSession() {
    show(MutatePriority.Default)
}
