/*
 * If d() and the flag are both false, onDismissed runs. If only the flag is true, e() runs and
 * onOpen receives a StateUpdateAction, or the flag resets when onOpen is null.
 */
package app.ui.compose

import app.ui.action.StateUpdateAction

suspend fun visibilityEffect(drawerStateRef: r0.l1, onOpen: ((StateUpdateAction) -> Unit)?, onDismissed: () -> Unit, visibleState: x0.W_2<Boolean>) {
    val isOpen = drawerStateRef.d()
    if (isOpen || !visibleState.value) {
        if (!drawerStateRef.d() && !visibleState.value) {
            onDismissed()
        }
        return
    }
    if (onOpen == null) {
        visibleState.value = false
        return
    }
    drawerStateRef.e()
    onOpen(StateUpdateAction(visibleState, 23))
}
