/*
 * Holds one order item as Gson reads it from a JSON response, covering price and adjustment
 * amounts, quantities, several SKU identifiers, pre-order and bundling details, shipping and
 * handling flags, and status text. The class has no behaviour of its own: Gson fills the fields,
 * and callers only read them. Every property is nullable, so calling code has to handle a missing
 * value for each field. Being a data class, it gets equality, hashing and copy() over all its
 * properties.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderExternalItemDetailResponse(
        @SerializedName("unitWeight")
        val unitWeight: Double? = null,
        @SerializedName("customerConfirmationStatus")
        val customerConfirmationStatus: String? = null,
        @SerializedName("totalPrice")
        val totalPrice: Double? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("merchantSku")
        val merchantSku: String? = null,
        @SerializedName("statusFPUpdatedTimestamp")
        val statusFPUpdatedTimestamp: Long? = null,
        @SerializedName("cancellationProcessStatus")
        val cancellationProcessStatus: String? = null,
        @SerializedName("price")
        val price: Double? = null,
        @SerializedName("isVirtualNumberAllocated")
        val isVirtualNumberAllocated: Boolean? = null,
        @SerializedName("preOrder")
        val preOrder: Boolean? = null,
        @SerializedName("merchantAdjustment")
        val merchantAdjustment: Double? = null,
        @SerializedName("gdnSku")
        val gdnSku: String? = null,
        @SerializedName("imageLocationPath")
        val imageLocationPath: String? = null,
        @SerializedName("preOrderType")
        val preOrderType: String? = null,
        @SerializedName("promoBundlingId")
        val promoBundlingId: String? = null,
        @SerializedName("isMerchantPaid")
        val isMerchantPaid: Boolean? = null,
        @SerializedName("orderNo")
        val orderNo: String? = null,
        @SerializedName("statusDesc")
        val statusDesc: String? = null,
        @SerializedName("isPackageFulfillable")
        val isPackageFulfillable: Boolean? = null,
        @SerializedName("merchantAdjustmentPerQty")
        val merchantAdjustmentPerQty: Double? = null,
        @SerializedName("preOrderDate")
        val preOrderDate: Long? = null,
        @SerializedName("itemInitialQuantity")
        val itemInitialQuantity: Int? = null,
        @SerializedName("installationRequired")
        val installationRequired: Boolean? = null,
        @SerializedName("merchantPaidDate")
        val merchantPaidDate: Date? = null,
        @SerializedName("mainSku")
        val mainSku: Boolean? = null,
        @SerializedName("handlingType")
        val handlingType: String? = null,
        @SerializedName("isDocumentSubmitted")
        val isDocumentSubmitted: Boolean? = null,
        @SerializedName("promoBundlingType")
        val promoBundlingType: String? = null,
        @SerializedName("packageCreated")
        val packageCreated: Boolean? = null,
        @SerializedName("isShipBySeller")
        val isShipBySeller: Boolean? = null,
        @SerializedName("shipmentCost")
        val shipmentCost: Int? = null,
        @SerializedName("qty")
        val qty: Int? = null,
        @SerializedName("orderItemNo")
        val orderItemNo: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("notesToSeller")
        val notesToSeller: String? = null,
        @SerializedName("productTypeCode")
        val productTypeCode: String? = null,
        @SerializedName("skuCode")
        val skuCode: String? = null,
        @SerializedName("status")
        val status: String? = null
)
