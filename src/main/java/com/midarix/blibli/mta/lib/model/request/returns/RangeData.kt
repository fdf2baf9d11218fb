/*
 * Wraps createdDate conditions as a list of RequestData<Long>, serialized by Gson under that key.
 */
package com.midarix.blibli.mta.lib.model.request.returns

import com.google.gson.annotations.SerializedName

data class RangeData(
        @SerializedName("createdDate")
        val createdDate: List<RequestData<Long>>? = null
)
