/*
 * A dashboard toast: a type tag, expected success or error, plus its value string.
 */
package com.midarix.blibli.mta.root.module.dashboard.model

data class DashboardNativeToastModel(
    var type: String = "",
    var value: String = ""
) {
    companion object {
        const val TYPE_SUCCESS = "success"
        const val TYPE_ERROR = "error"
    }
}
