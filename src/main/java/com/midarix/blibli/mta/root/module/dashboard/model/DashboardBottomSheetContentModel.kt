/*
 * One bottom-sheet content item: a type tag and its value string.
 */
package com.midarix.blibli.mta.root.module.dashboard.model

data class DashboardBottomSheetContentModel(
    var type: String = "",
    var value: String = ""
)
