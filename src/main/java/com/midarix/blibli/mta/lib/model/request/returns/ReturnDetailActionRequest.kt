/*
 * Collects the optional fields that a seller may send when acting on a return, such as rejection,
 * refund, proof media, pickup and shipping details.
 */
package com.midarix.blibli.mta.lib.model.request.returns

import com.midarix.blibli.mta.lib.model.response.returns.ShippingOption

/**
 * Every property is nullable and defaults to null, so a caller sets only the fields one action
 * needs. Photo takes a list, while video, sellerProofItem and shippingOption each take a single
 * item.
 */
data class ReturnDetailActionRequest(
        val expectProductReturn: Boolean? = null,
        val rejectReason: String? = null,
        val sellerResolutionType: String? = null,
        val description: String? = null,
        val photo: List<SellerProofItem>? = null,
        val video: SellerProofItem? = null,
        val linkReference: String? = null,
        val sellerSelectedRefundReason: String? = null,
        val sellerRefundReasonDescription: String? = null,
        val estimatedPickupStartDate: Long? = null,
        val estimatedPickupEndDate: Long? = null,
        val logisticType: String? = null,
        val shippingOption: ShippingOption? = null,
        val sellerRefundQuantity: Int? = null,
        val sellerRefundAmount: Double? = null,
        val sellerProofItem: SellerProofItem? = null,
        val customerAddressId: String? = null
)
