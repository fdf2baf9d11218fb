/*
 * Holds the status text Gson reads after cancelling; status is mutable.
 */
package com.midarix.blibli.mta.lib.model.response.cnc.cancel

import com.google.gson.annotations.SerializedName

data class CncCancelOrderResponse(
    @SerializedName("status")
    var status: String? = null)
