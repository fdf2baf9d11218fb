package app.ui.compose

import app.ui.action.StateUpdateAction
import androidx.compose.runtime.MutableState

/**
 * Returns early when the drawer is already open or should be hidden; onDismissed runs only when it
 * is both closed and meant to be hidden.
 */
suspend fun visibilityEffect(drawerStateRef: androidx.compose.material.ModalBottomSheetState, onOpen: ((StateUpdateAction) -> Unit)?, onDismissed: () -> Unit, visibleState: MutableState<Boolean>) {
    val isOpen = drawerStateRef.isVisible
    if (isOpen || !visibleState.value) {
        if (!drawerStateRef.isVisible && !visibleState.value) {
            onDismissed()
        }
        return
    }
    // Without an open handler the visible flag is reset to false instead of opening the drawer.
    if (onOpen == null) {
        visibleState.value = false
        return
    }
    drawerStateRef.show()
    onOpen(StateUpdateAction(visibleState as MutableState<Any?>, 23))
}
