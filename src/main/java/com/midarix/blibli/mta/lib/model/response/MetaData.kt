/*
 * Paging counts read from a metadata object; each Int stays null when its key is absent.
 */
package com.midarix.blibli.mta.lib.model.response

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("page")
    var page: Int? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("totalItems")
    var totalItems: Int? = null
)
