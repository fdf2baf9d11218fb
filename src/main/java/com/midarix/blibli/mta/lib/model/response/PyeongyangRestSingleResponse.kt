/*
 * Single-object reply: data holds one T, or null when the key is absent.
 */
package com.midarix.blibli.mta.lib.model.response

import com.google.gson.annotations.SerializedName

data class PyeongyangRestSingleResponse<T>(
        @SerializedName("data")
        var data: T? = null
) : PyeongyangCommonResponse()
