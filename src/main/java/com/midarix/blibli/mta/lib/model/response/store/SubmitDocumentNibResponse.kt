/*
 * Wraps the "changeNibInformation" object of a NIB submission; an absent key yields an empty
 * SubmittedNibResponse.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class SubmitDocumentNibResponse(
        @SerializedName("changeNibInformation")
        val nibInformation: SubmittedNibResponse = SubmittedNibResponse()
)
