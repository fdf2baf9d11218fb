/*
 * Holds one product attribute value as read by Gson; each mapped field is nullable.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

data class AttributeValueResponse(@SerializedName("allowedAttributeCode") var allowedAttributeCode: String? = null,
														 @SerializedName("attributeCode") var attributeCode: String? = null,
														 @SerializedName("id") var id: String? = null,
														 @SerializedName("sequence") var sequence: Int? = null,
														 @SerializedName("value") var value: String? = null,
														 var removedByBlibli: Boolean = false)
