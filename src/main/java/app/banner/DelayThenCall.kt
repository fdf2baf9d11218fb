/*
 * Waits delayMs milliseconds, then calls show on the bottom sheet state.
 */
package app.banner

import kotlinx.coroutines.delay
import androidx.compose.material.ModalBottomSheetState
internal suspend fun DelayThenCall(
    delayMs: Long,
    host: ModalBottomSheetState,
) {
    delay(delayMs)
    host.show()
}
