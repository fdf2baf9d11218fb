package app.ui.compose

import androidx.compose.runtime.MutableState

/**
 * Drives the drawer from the boolean: true calls e, false calls c.
 */
suspend fun visibilityCollector(drawerState: r0.l1, visibleState: MutableState<Boolean>) {
    val isVisible = visibleState.value
    if (isVisible) {
        drawerState.e()
    } else {
        drawerState.c()
    }
}
