package com.midarix.blibli.mta.order.model

data class OrderDetailParamUiModel(
    var orderNo: String = "",
    var orderItemNo: String = "",
    var packageId: String = "",
    var status: String = "",
    var cnc: Boolean = false
) {
    // True when a known status or package id differs from the current one
    fun isUpdated(currentPackageId: String, currentStatus: String): Boolean {
        // && binds tighter than ||, so each blank stored value is ignored on its own. For example,
        // a blank status with packageId "P2" against current "P1" counts as updated.
        return !status.isBlank() && currentStatus != status ||
                !packageId.isBlank() && packageId != currentPackageId
    }
}
