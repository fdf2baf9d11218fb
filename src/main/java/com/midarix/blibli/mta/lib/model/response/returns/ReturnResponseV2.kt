/*
 * Describes one return record as Gson reads it from JSON. Each property is bound to its JSON key
 * by @SerializedName, nested objects and lists map to other model types in this package, and every
 * property is nullable with a null default.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use, and any key missing from the JSON leaves its property null. The JSON key
 * logisticInformations feeds the property logisticInformation, so the property can be renamed
 * freely but the key string must stay as it is. Date fields follow the date format of whichever
 * Gson instance parses them, and quantity stays a String.
 */
data class ReturnResponseV2(@SerializedName("rmaNumber") val rmaNumber: String? = null,

                            @SerializedName("createdDate") val createdDate: Date? = null,

                            @SerializedName("quantity") val quantity: String? = null,

                            @SerializedName("oldOrderInformation") val oldOrderInformation: OldOrderInformation? = null,

                            @SerializedName("customer") val customer: Customer? = null,

                            @SerializedName("rmaResolution") val rmaResolution: RmaResolution? = null,

                            @SerializedName("rmaImages") val rmaImages: List<RmaImages>? = null,

                            @SerializedName("returnStatusHistory") val returnStatusHistory: List<ReturnStatusHistory>? = null,

                            @SerializedName("rmaProductImage") val rmaProductImage: RmaProductImage? = null,

                            @SerializedName("statusForSeoul") val statusForSeoul: String? = null,

                            @SerializedName("customerRmaExpectedResolution") val customerRmaExpectedResolution: String? = null,

                            @SerializedName("slaDate") val slaDate: Date? = null,

                            @SerializedName("isExpectProductReturn") val isExpectProductReturn: Boolean? = null,

                            @SerializedName("isActionNeeded") val isActionNeeded: Boolean? = null,

                            @SerializedName("returnOption") val returnOption: String? = null,

                            @SerializedName("reason") val reason: String? = null,

                            @SerializedName("shouldShowInputLogisticInfo") val shouldShowInputLogisticInfo: Boolean? = null,

                            @SerializedName("warningMessageCode") val warningMessageCode: String? = null,

                            @SerializedName("logisticInformations") val logisticInformation: List<LogisticInformation>? = null)
