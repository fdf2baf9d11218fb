/*
 * Gson request body carrying the store description text to save.
 */
package com.midarix.blibli.mta.storeinfo.model.request

import com.google.gson.annotations.SerializedName

data class StoreInfoSaveDescriptionRequest(
    @SerializedName("description")
    var description: String? = null
)
