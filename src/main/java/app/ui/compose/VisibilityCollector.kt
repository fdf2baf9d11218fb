package app.ui.compose

/**
 * Drives the drawer from the boolean: true calls e, false calls c.
 */
suspend fun visibilityCollector(drawerState: r0.l1, visibleState: x0.W_2<Boolean>) {
    val isVisible = visibleState.value
    if (isVisible) {
        drawerState.e()
    } else {
        drawerState.c()
    }
}
