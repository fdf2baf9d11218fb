/*
 * Describes one document's type, review status and reject reason, plus nested NIB and bank-account
 * change details.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class StatusDocumentResponse(
        @SerializedName("type")
        val type: String? = null,
  @SerializedName("status")
        val status: String? = null,
        @SerializedName("rejectReason")
        val rejectReason: String? = null,
        @SerializedName("changeNibInformation")
        val submittedNibResponse: SubmittedNibResponse = SubmittedNibResponse(),
        @SerializedName("changeBankAccountInformation")
        val changeBankAccountInformation: ChangeBankAccountInformationResponse? = null
)
