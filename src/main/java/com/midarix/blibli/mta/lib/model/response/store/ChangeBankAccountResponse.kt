/*
 * Models a bank account change result with its type, status and reject reason, plus the account
 * details in a nested object.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class ChangeBankAccountResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("rejectReason")
    val rejectReason: String? = null,
    @SerializedName("changeBankAccountInformation")
    val changeBankAccountInformation: ChangeBankAccountInformationResponse? = null
)
