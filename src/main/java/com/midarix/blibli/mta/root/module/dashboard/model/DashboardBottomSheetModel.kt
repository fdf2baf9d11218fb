/*
 * Bottom-sheet payload whose fields all default to empty; Gson reads the close action from either
 * closeAction or closeActions.
 */
package com.midarix.blibli.mta.root.module.dashboard.model

import com.google.gson.annotations.SerializedName

data class DashboardBottomSheetModel(
    var title: String = "",
    var contents: List<DashboardBottomSheetContentModel> = emptyList(),
    var buttons: List<DashboardBottomSheetButtonModel> = emptyList(),
    @SerializedName(value = "closeAction", alternate = ["closeActions"])
    var closeAction: String = ""
)
