package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Order based per SKU Response
 */
data class OrderExternalItemResponse (
    @SerializedName("orderNo")
    var orderNo: String? = null,
    @SerializedName("orderItemNo")
    var orderItemNo: String? = null,
    @SerializedName("orderFPDate")
    var orderFPDate: Date? = null,
    @SerializedName("dueDate")
    var dueDate: Date? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("statusDesc")
    var statusDesc: String? = null,
    @SerializedName("orderDate")
    var orderDate: Date? = null,
    @SerializedName("custName")
    var customerName: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("logisticProviderCode")
    var logisticProvideCode: String? = null,
    @SerializedName("logisticService")
    var logisticService: String? = null,
    @SerializedName("fastFulfillmentTimestamp")
    var fastFulfillmentTimestamp: Date? = null,
    @SerializedName("preOrder")
    var isPreOrder: Boolean? = null,
    @SerializedName("autoCancelTimestamp")
    var autoCancelTimestamp: Date? = null,
    @SerializedName("itemInitialQuantity")
    var itemInitialQuantity: Int? = null,
    @SerializedName("images")
    var images: String? = null,
    @SerializedName("promoBundlingId")
    var promoBundlingId: String? = null,
    @SerializedName("promoBundlingType")
    var promoBundlingType: String? = null,
    @SerializedName("mainSku")
    var mainSku: Boolean? = false,
    @SerializedName("printedShippingLabelDate")
    var printedShippingLabelDate: String? = null,
    @SerializedName("productType")
    var productType: String? = null,
    @SerializedName("qty")
    var qty: Int? = null,
    @SerializedName("discountedPrice")
    var discountedPrice: Double? = null,
    @SerializedName("paid")
    var paid: Boolean? = null,
    @SerializedName("packageCreated")
    var packageCreated: Boolean? = null,
    @SerializedName("merchantPaidDate")
    var merchantPaidDate: Date? = null,
    @SerializedName("customerConfirmationStatus")
    var customerConfirmationStatus: String? = null,
    @SerializedName("pickupPointName")
    var pickupPointName: String? = null,
    @SerializedName("merchantDeliveryType")
    var merchantDeliveryType: String? = null,
    @SerializedName("stockHolmOrder")
    var stockHolmOrder: Boolean? = null,
    @SerializedName("awbNo")
    var awbNo: String? = null
)
