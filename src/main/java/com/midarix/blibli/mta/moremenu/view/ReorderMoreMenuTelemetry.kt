package com.midarix.blibli.mta.moremenu.view

/**
 * The button labels that the arrange-menu screen tracks; done saves the order, so it is tracked
 * as the save button is (app.moremenu.reorder.ReorderCallbackLambda kind 0).
 */
object ReorderMoreMenuTelemetry {
    const val BUTTON_DONE = "Save"
}
