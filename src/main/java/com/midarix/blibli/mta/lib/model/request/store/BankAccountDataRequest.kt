/*
 * Holds a store's bank account details, and its JSON keys follow the property names because no
 * @SerializedName is given.
 */
package com.midarix.blibli.mta.lib.model.request.store

/**
 * Only isNewOwner is mutable, and it defaults to true.
 */
data class BankAccountDataRequest(
    val bankCode: String? = null,
    val bankName: String? = null,
    val branchName: String? = null,
    val branchAddress: String? = null,
    val accountNumber: String? = null,
    val accountName: String? = null,
    val verifiedAccountName: String? = null,
    var isNewOwner: Boolean = true,
    val countryName: String? = null,
    val swiftCode: String? = null,
)
