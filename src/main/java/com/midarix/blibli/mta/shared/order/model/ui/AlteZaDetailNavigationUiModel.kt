/*
 * Carries order ids, status, entry method and the accept, complete and cancel outcome flags to the
 * detail screen; fields left unset are empty or false.
 */
package com.midarix.blibli.mta.shared.order.model.ui

data class AlteZaDetailNavigationUiModel(
    val orderId: String = "",
    val orderItemId: String = "",
    val packageId: String = "",
    val orderStatus: String = "",
    val settlementCode: String = "",
    val entryMethod: String = "",
    val handedOver: Boolean = false,
    val successAcceptOrder: Boolean = false,
    val successCompleteOrder: Boolean = false,
    val successCancelOrder: Boolean = false
) {
    /**
     * These are compile-time label constants, one for scanning and one for each order action, so
     * they can be used as when branches.
     */
    companion object {
        const val SCAN_BARCODE_ENTRY_METHOD = "Scan QR"
        const val ACCEPT_ORDER_ENTRY_METHOD = "Accept Order"
        const val COMPLETE_ORDER_ENTRY_METHOD = "Complete Order"
        const val CANCEL_ORDER_ENTRY_METHOD = "Cancel Order"
    }
}
