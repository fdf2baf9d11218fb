package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

/**
 * Model request untuk submit file evidence
 */
data class SubmitEvidenceRequest(
    @SerializedName("productSku")
    val productSku: String? = null,
    @SerializedName("evidenceFilePath")
    val evidenceFilePath: String? = null,
    @SerializedName("evidenceUrl")
    val evidenceUrl: String? = null,
    @SerializedName("notes")
    val notes: String? = null
)
