package com.midarix.blibli.mta.lib.model.request.nortalin

import com.google.gson.annotations.SerializedName

/**
 * Body of the seller feedback eligibility check: the event codes of the block surveys and of the
 * recurring surveys the screen can show.
 */
data class NortaLinRequest(
    @field:SerializedName("blockEventCodes")
    val blockEventCodes: List<String> = emptyList(),
    @field:SerializedName("recurringEventCodes")
    val recurringEventCodes: List<String> = emptyList()
)
