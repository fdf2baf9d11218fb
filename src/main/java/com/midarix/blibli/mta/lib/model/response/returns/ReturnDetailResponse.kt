/*
 * Holds one return record as Gson parses it from a JSON response, binding each JSON key through
 * its @SerializedName to a nullable property of the same name. No logic runs here: callers read
 * the values directly and must handle null on every field, since any key may be missing from the
 * payload. Dates arrive as Long numbers and are not converted.
 */
package com.midarix.blibli.mta.lib.model.response.returns

import com.google.gson.annotations.SerializedName

data class ReturnDetailResponse (
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("createdBy")
    val createdBy: String? = null,

    @SerializedName("createdDate")
    val createdDate: Long? = null,

    @SerializedName("customerAddress")
    val customerAddress: String? = null,

    @SerializedName("customerAddressCity")
    val customerAddressCity: String? = null,

    @SerializedName("customerAddressDistrict")
    val customerAddressDistrict: String? = null,

    @SerializedName("customerAddressProvince")
    val customerAddressProvince: String? = null,

    @SerializedName("customerAddressSubDistrict")
    val customerAddressSubDistrict: String? = null,

    @SerializedName("customerAddressZipcode")
    val customerAddressZipcode: String? = null,

    @SerializedName("customerName")
    val customerName: String? = null,

    @SerializedName("orderId")
    val orderId: String? = null,

    @SerializedName("orderItemDeliveredDate")
    val orderItemDeliveredDate: Long? = null,

    @SerializedName("orderItemId")
    val orderItemId: String? = null,

    @SerializedName("orderItemLogisticService")
    val orderItemLogisticService: String? = null,

    @SerializedName("orderItemQuantity")
    val orderItemQuantity: Int? = null,

    @SerializedName("productItemName")
    val productItemName: String? = null,

    @SerializedName("productItemOfferPrice")
    val productItemOfferPrice: Double? = null,

    @SerializedName("productItemShippingWeight")
    val productItemShippingWeight: Float? = null,

    @SerializedName("productItemSku")
    val productItemSku: String? = null,

    @SerializedName("productType")
    val productType: String? = null,

    @SerializedName("qcDocumentReady")
    val qcDocumentReady: Boolean? = null,

    @SerializedName("reason")
    val reason: String? = null,

    @SerializedName("resolution")
    val resolution: String? = null,

    @SerializedName("responsibleParty")
    val responsibleParty: String? = null,

    @SerializedName("rmaClosedDate")
    val rmaClosedDate: Long? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("storeId")
    val storeId: String? = null,

    @SerializedName("updatedBy")
    val updatedBy: String? = null,

    @SerializedName("updatedDate")
    val updatedDate: Long? = null

)
