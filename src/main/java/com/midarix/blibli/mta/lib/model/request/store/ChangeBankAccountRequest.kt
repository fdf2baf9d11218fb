/*
 * Groups bank account data, a store code, a type and an OTP code, each nullable.
 */
package com.midarix.blibli.mta.lib.model.request.store

data class ChangeBankAccountRequest(
    val data: BankAccountDataRequest? = null,
    val storeCode: String? = null,
    val type: String? = null,
    val otpCode: String? = null
)
