/*
 * Gson model holding two lists of nullable strings, read from the JSON keys id and en.
 */
package com.midarix.blibli.mta.lib.model.response.deleteaccount

import com.google.gson.annotations.SerializedName

data class AccountDeletionReasonResponse(
  @field:SerializedName("id")
  val id: List<String?>? = null,
  @field:SerializedName("en")
  val en: List<String?>? = null
)
