/*
 * Holds the per-rule product scores and the total score parsed from a JSON response, with Gson
 * mapping each upper-case JSON key to one nullable Float property.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a rule key absent from the JSON reads as null rather than 0,
 * and callers must handle both cases.
 */
data class ProductLevel3ProductScoreWebResponse (

  @SerializedName("REMAINING_ATTRIBUTE_RULE")
	val remainingAttributeRule : Float? = null,

  @SerializedName("VARIANT_CREATING_RULE")
	val variantCreatingRule : Float? = null,

  @SerializedName("MANDATORY_INFO_RULE")
	val mandatoryInfoRule : Float? = null,

  @SerializedName("EAN_UPC_RULE")
	val eanUpcRule : Float? = null,

  @SerializedName("VIDEO_URL_RULE")
	val videoUrlRule : Float? = null,

  @SerializedName("DESCRIPTION_RULE")
	val descriptionRule : Float? = null,

  @SerializedName("USP_RULE")
	val uspRule : Float? = null,

  @SerializedName("PRODUCT_TITLE_RULE")
	val productTitleRule : Float? = null,

  @SerializedName("TOTAL_SCORE")
	val totalScore : Float? = null,

  @SerializedName("IMAGE_RULE")
	val imageRule : Float? = null,

  @SerializedName("RECOMMENDED_ATTRIBUTE_RULE")
	val recommendedAttributeRule : Float? = null
)
