/*
 * Puts new content into a bottom sheet. When a sheet is already showing, it flags loading and
 * waits 50 ms before swapping; otherwise it swaps at once.
 */
package app.returns.feedback

import app.compose.state.StateProvider
import kotlinx.coroutines.delay

internal class BottomSheetDisplayTask(
    private val sheetState: BottomSheetState,
    private val content: StateProvider,
) {
    suspend operator fun invoke() {
        if (!sheetState.isShowing) {
            sheetState.content.value = content
            sheetState.isVisible.value = true
            sheetState.setLoading(false)
            return
        }
        sheetState.setLoading(true)
        delay(50L)
        sheetState.content.value = content
        sheetState.isVisible.value = true
        sheetState.setLoading(false)
    }
}
