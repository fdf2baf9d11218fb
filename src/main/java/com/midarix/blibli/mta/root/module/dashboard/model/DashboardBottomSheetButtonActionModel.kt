/*
 * Describes what a bottom-sheet button does: a type tag, url or js, plus its value.
 */
package com.midarix.blibli.mta.root.module.dashboard.model

data class DashboardBottomSheetButtonActionModel(
    var type: String = "",
    var value: String = ""
) {
    companion object {
        const val TYPE_URL = "url"
        const val TYPE_JS = "js"
    }
}
