/*
 * Wraps one review type, which unlike sibling models is mutable.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class PostliveResponse(
    @SerializedName("reviewType")
    var reviewType: String? = null
)
