/*
 * Describes one media requirement as a code and a mandatory flag, both null when the JSON omits
 * them.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

data class MediaResponse(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("mandatory")
        val mandatory : Boolean? = null
)
