/*
 * Gson request body that sets the buyable and displayable flags together with metadata.
 */
package com.midarix.blibli.mta.lib.model.request.product

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Kotlin callers must pass all three, even if the value is null.
 */
data class EditStatusRequest(

    @SerializedName("buyable")
    val buyable: Boolean?,

    @SerializedName("displayable")
    val displayable: Boolean?,

    @SerializedName("metaData")
    val metaData: MetaData?

)
