/*
 * Suspending extension that shows the receiving Material 3 tooltip state at default mutation
 * priority.
 */
package app.session.coroutine

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun TooltipState.refreshSession() {
    show(MutatePriority.Default)
}
