/*
 * Holds a bottom sheet's visibility, content and loading flag as Compose state. New content is
 * shown by launching a display task in the given scope.
 */
package app.returns.feedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.compose.state.ComposeStateDefaults
import app.compose.state.StateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetState(private val scope: CoroutineScope) {
    val isVisible: MutableState<Boolean> = mutableStateOf(false)
    val content: MutableState<StateProvider> = mutableStateOf(ComposeStateDefaults.INSTANCE)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    val currentContent: StateProvider
        get() = content.value

    val isShowing: Boolean
        get() = isVisible.value

    fun setLoading(isLoadingState: Boolean) {
        isLoading.value = isLoadingState
    }

    /**
     * This returns at once because the swap runs later in scope, so isShowing and currentContent
     * may still hold the old values right after the call.
     */
    fun showBottomSheet(bottomSheetContent: StateProvider) {
        scope.launch {
            BottomSheetDisplayTask(this@BottomSheetState, bottomSheetContent).invoke()
        }
    }

    /** Hides the sheet at once; the content stays until the next showBottomSheet replaces it. */
    fun dismiss() {
        isVisible.value = false
    }
}
