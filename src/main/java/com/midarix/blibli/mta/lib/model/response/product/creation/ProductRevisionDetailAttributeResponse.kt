/*
 * Gson-mapped attribute of a product revision detail, carrying its code, type, name, SKU,
 * mandatory and basic-view flags, and one nested code/value pair.
 */
package com.midarix.blibli.mta.lib.model.response.product.creation

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any absent JSON key yields null.
 */
data class ProductRevisionDetailAttributeResponse(
  @SerializedName("attributeCode")
  val attributeCode: String?,
  @SerializedName("attributeType")
  val attributeType: String?,
  @SerializedName("skuValue")
  val skuValue: Boolean?,
  @SerializedName("mandatory")
  val mandatory: Boolean?,
  @SerializedName("basicView")
  val basicView: Boolean?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("value")
  val value: ProductRevisionDetailAttributeValueResponse?
)
