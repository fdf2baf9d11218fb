/*
 * Carries one optional store change data type, which Gson serializes under the key
 * storeChangeDataType.
 */
package com.midarix.blibli.mta.lib.model.request.store

import com.google.gson.annotations.SerializedName

data class StoreDataChangeEligibilityRequest(

        @SerializedName("storeChangeDataType")
        val storeChangeDataType: String? = null
)
