/*
 * Holds the result of a NIB check parsed by Gson; a missing "valid" key reads as false.
 */
package com.midarix.blibli.mta.lib.model.response.store

import com.google.gson.annotations.SerializedName

data class VerifyNibResponse(
  @SerializedName("valid") val valid: Boolean = false,
  @SerializedName("nibNumber") val nibNumber: String? = null
)
