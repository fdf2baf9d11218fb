/*
 * Groups what Gson decodes about one order package: the product, fulfilment and settlement lists,
 * shipping, package info and merchant, each held by its own response type. Every property is a
 * nullable var defaulting to null, so callers must null-check before use.
 */
package com.midarix.blibli.mta.lib.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * unfulfillOrderItemMap groups unfulfilled item lists under string keys taken from the JSON.
 * settlementPeriod and the redirection link stay plain strings.
 */
data class OrderExternalPackageDetailResponse(
        @SerializedName("product")
        var product: OrderExternalProductResponse? = null,

        @SerializedName("fulfillList")
        var fulfillList: List<OrderExternalFulfillInfoOrderResponse>? = null,

        @SerializedName("shipping")
        var shipping: OrderExternalShippingResponse? = null,

        @SerializedName("info")
        var info: OrderExternalPackageInfoResponse? = null,

        @SerializedName("merchant")
        var merchant: OrderExternalMerchantResponse? = null,

        @SerializedName("unfulfillOrderItemMap")
        var unfulfillOrderItemMap: Map<String, List<OrderExternalUnfulfilledOrderInfoResponse>>? = null,

        @SerializedName("settleList")
        var settleList: List<OrderExternalSettleItemResponse>? = null,

        @SerializedName("settlementPeriod")
        var settlementPeriod: String? = null,

        @SerializedName("settlementInfoRedirectionLink")
        var settlementInfoRedirectionLink: String? = null
)
