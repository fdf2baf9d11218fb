/*
 * Suspends while asking the bottom sheet state to hide.
 */
package app.banner

import androidx.compose.material.ModalBottomSheetState
internal suspend fun WaitSuspend(
    host: ModalBottomSheetState,
) {
    host.hide()
}
