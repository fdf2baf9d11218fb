/*
 * Wraps a nullable list of possibly null menu entries under the JSON key menuSequences.
 */
package com.midarix.blibli.mta.lib.model.request.moremenu

import com.google.gson.annotations.SerializedName

data class MoreMenuSequenceRequest(
    @SerializedName("menuSequences") val menuSequences: List<MoreMenuRequest?>? = null,
)
