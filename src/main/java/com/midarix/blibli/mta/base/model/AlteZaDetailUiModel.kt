/*
 * Holds the display state for one package's detail screen as a mutable data class, with a default
 * for every property so an empty instance can be built and filled in step by step. Its only
 * behavior joins the phone number and its PIN into one dial string.
 */
package com.midarix.blibli.mta.base.model

/**
 * Default values are evaluated per constructor call, so each instance gets its own new
 * orderStatusDetails list rather than a shared one.
 */
data class AlteZaDetailUiModel(
        var packageId: String = "",
        var customerName: String = "",
        var orderDateText: String = "",
        var autoAcceptDateString: String? = null,
        var orderIdText: String = "",
        var orderItemIdText: String = "",
        var pickupDeadlineDateText: String = "",
        var customerScheduledPickupTimeDateText: String = "",
        var pickupScheduleUpdated: Boolean = false,
        var orderStatus: String = "",
        var orderPickupPointName: String = "",
        var orderPickupPointCode: String = "",
        var pickupPointAddress: String = "",
        var orderStatusDetailDateText: String = "",
        var shouldShowPaymentInProcess: Boolean = false,
        var orderProductList: List<OrderItemUiModel> = listOf(),
        var phoneNumber: String = "",
        var orderStatusDetails: MutableList<OrderStatusDetailUiModel> = ArrayList(),
        var merchantPaidDateString: String = "",
        var orderTags: List<String> = listOf(),
        var phoneNumberPin: String = "",
        var isVirtualNumberAllocated: Boolean = false,
        var customerPhoneNumber: String = "",
        var customerEmail: String = "",
        var totalPackagePrice: Double = 0.0,
        var handedOver: Boolean = false,
        var fbb: Boolean = false,
        var cnc: Boolean = false,
        var scanGo: Boolean = false,
        var supermarket: Boolean = false
) {
    fun getFormattedVirtualPhoneNumber(): String {
        // The number fills the first placeholder and the PIN the second, so phoneNumber "0211234"
        // with phoneNumberPin "5678" gives "0211234,5678#".
        return String.format(VIRTUAL_PHONE_NUMBER_CALL_FORMAT, phoneNumber, phoneNumberPin)
    }

    companion object {
        private const val VIRTUAL_PHONE_NUMBER_CALL_FORMAT = "%s,%s#"
    }
}
