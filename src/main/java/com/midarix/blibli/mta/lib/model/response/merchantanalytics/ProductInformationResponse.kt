/*
 * Gson summary with Long totals for notCompetitive and runningOutOfStock and a Double
 * potentialSalesLost, all nullable read-only values.
 */
package com.midarix.blibli.mta.lib.model.response.merchantanalytics

import com.google.gson.annotations.SerializedName

data class ProductInformationResponse (
	@SerializedName("notCompetitive") val notCompetitive : Long?,
	@SerializedName("runningOutOfStock") val runningOutOfStock : Long?,
	@SerializedName("potentialSalesLost") val potentialSalesLost : Double?
)
