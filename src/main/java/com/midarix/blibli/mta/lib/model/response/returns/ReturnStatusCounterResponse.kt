/*
 * Pairs a return status with its total count, and either stays null when its key is absent.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

data class ReturnStatusCounterResponse(@SerializedName("status") val status: String? = null,

                                       @SerializedName("total") val total: Int? = null)
