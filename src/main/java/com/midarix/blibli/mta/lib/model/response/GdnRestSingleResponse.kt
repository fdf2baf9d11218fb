package com.midarix.blibli.mta.lib.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Single-object wrapper. Value is null when the "value" key is absent.
 */
data class GdnRestSingleResponse<T>(
        @SerializedName("value")
        @Expose
        var value: T? = null
) : GdnRestCommonResponse()
