/*
 * Holds a password status and two dates read by Gson. Absent fields stay null, and date parsing
 * follows the Gson instance's date format.
 */
package com.midarix.blibli.mta.lib.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

data class PasswordExpirationStatusResponse(

  @field:SerializedName("status")
  var status: String? = null,

  @field:SerializedName("lastUpdatedDate")
  var lastUpdatedDate: Date? = null,

  @field:SerializedName("expirationDate")
  var expirationDate: Date? = null
)
