/*
 * Carries a phone-number change request with its OTP code; identifier type and OTP purpose have
 * defaults.
 */
package com.midarix.blibli.mta.lib.model.request.profile

data class EditPhoneNumberRequest(
    val identifierType: String? = "PHONE",
    val otpType: String? = "ubah nomor telepon",
    val identifierValue: String? = null,
    val otpCode: String? = null,
    val handphone: String? = null

)
