/*
 * Gson request body carrying an optional bank name to search by.
 */
package com.midarix.blibli.mta.storeinfo.model.request

import com.google.gson.annotations.SerializedName

data class SearchBankRequest(
    @SerializedName("bankName")
    var bankName: String? = null
)
