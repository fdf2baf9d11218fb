/*
 * Describes one bottom-sheet button: its label, prominence tag and triggered action.
 */
package com.midarix.blibli.mta.root.module.dashboard.model

data class DashboardBottomSheetButtonModel(
    var title: String = "",
    var prominence: String = "",
    var action: DashboardBottomSheetButtonActionModel = DashboardBottomSheetButtonActionModel()
) {
    /**
     * Expected prominence strings; the String field accepts any value.
     */
    companion object {
        const val PROMINENCE_PRIMARY = "primary"
        const val PROMINENCE_SECONDARY = "secondary"
    }
}
