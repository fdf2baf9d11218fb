package app.ui.compose

import androidx.compose.runtime.MutableState

/**
 * Drives the drawer from the boolean: true shows it, false hides it.
 */
suspend fun visibilityCollector(drawerState: androidx.compose.material.ModalBottomSheetState, visibleState: MutableState<Boolean>) {
    val isVisible = visibleState.value
    if (isVisible) {
        drawerState.show()
    } else {
        drawerState.hide()
    }
}
