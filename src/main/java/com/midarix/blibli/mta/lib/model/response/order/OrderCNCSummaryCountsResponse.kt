/*
 * Maps a JSON summary of order totals into nullable integers: an overall total, one per status and
 * a nested counts object, each matched by its SerializedName key.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a status missing from the response reads as null rather than
 * zero.
 */
data class OrderCNCSummaryCountsResponse(

    @field:SerializedName("all")
    val all: Int? = null,

    @field:SerializedName("counts")
    val orderCNCCountsResponse: OrderCNCCountsResponse? = null,

    @field:SerializedName("waitingForConfirmation")
    val waitingForConfirmation: Int? = null,

    @field:SerializedName("preorders")
    val preorders: Int? = null,

    @field:SerializedName("readyToCollect")
    val readyToCollect: Int? = null,

    @field:SerializedName("cancelled")
    val cancelled: Int? = null,

    @field:SerializedName("collected")
    val collected: Int? = null
)
