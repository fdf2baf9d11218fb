/*
 * Plain holder of bank-account change inputs; every field defaults to empty text or false.
 */
package com.midarix.blibli.mta.storeinfo.model.ui

data class ChangeBankAccountUiModel(
    val bankCode: String = "",
    val branchAddress: String = "",
    val accountNumber: String = "",
    val accountName: String = "",
    val verifiedAccountName: String = "",
    val isNewOwner: Boolean = false
)
