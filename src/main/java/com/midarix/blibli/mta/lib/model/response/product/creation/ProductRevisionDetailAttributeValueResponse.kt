/*
 * Code and value pair read from the value key of a revision detail attribute.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

data class ProductRevisionDetailAttributeValueResponse(
  @SerializedName("code")
  val code: String?,
  @SerializedName("value")
  val value: String?
)
