/*
 * Describes an OTP request for one identifier; otpType defaults to the phone-number change label.
 */
package com.midarix.blibli.mta.lib.model.request.profile

data class GenerateOTPRequest(
    val identifierType: String,
    val identifierValue: String,
    val otpType: String = "ubah nomor telepon"
){
    /**
     * Shared string values that callers can pass to this request.
     */
    companion object {
        const val TYPE_PHONE = "PHONE"
        const val TYPE_EMAIL = "EMAIL"
        const val CHANGE_BANK_ACCOUNT = "change-bank-account"
    }
}
