/*
 * Names and locates one product image; Gson maps both JSON keys and leaves any missing one null.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

data class RmaProductImage(
    @SerializedName("imageName")
    val imageName: String? = null,
    @SerializedName("imageLocation")
    val imageLocation: String? = null
)
