/*
 * Models the outcomes of a barcode check: a plain success flag, pickup-code details with order
 * status and handover flag, or an error carrying HTTP status, path, code and message.
 */
package com.midarix.blibli.mta.scanner.model

sealed class BarcodeValidationResult {
    data class General(val success: Boolean) : BarcodeValidationResult()
    data class CncPickUpCode(
        val cncId: String,
        val cncItemId: String,
        val packageId: String,
        val pickupCode: String,
        val orderStatus: String,
        val handedOver: Boolean
    ) : BarcodeValidationResult()

    data class Error(
        var httpStatus: Int?,
        var apiPath: String?,
        var code: String?,
        var message: String?
    ) : BarcodeValidationResult()
}
