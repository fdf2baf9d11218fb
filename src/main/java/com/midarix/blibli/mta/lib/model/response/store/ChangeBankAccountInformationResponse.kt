/*
 * Holds the bank account details nested in a change response; every field is nullable and defaults
 * to null, and JSON keys must match the property names.
 */
package com.midarix.blibli.mta.lib.model.response.store

data class ChangeBankAccountInformationResponse(
    val bankCode: String? = null,
    val branchAddress: String? = null,
    val accountNumber: String? = null,
    val accountName: String? = null,
    val verifiedAccountName: String? = null,
    val validity: String? = null,
    val isNewOwner: Boolean? = null,
    val oldBankBookFileName: String? = null,
    val newBankBookFileName: String? = null,
    val oldKtpFileName: String? = null,
    val newKtpFileName: String? = null,
    val authorityFileName: String? = null
)
