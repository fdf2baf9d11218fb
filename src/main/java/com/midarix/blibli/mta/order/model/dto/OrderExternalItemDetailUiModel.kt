package com.midarix.blibli.mta.order.model.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One item of an external order package as the package screens show it: the item summary in
 * [orderExternalItemUiModel] plus its SKUs, prices (adjustments are the seller's share, in total
 * and per unit), quantity ordered at first, the buyer's notes and the warning about an unfulfilled
 * order, and whether the product needs installation. [selected], [reason] and [reasonCode] hold the
 * seller's choice when cancelling items. Parcelable, as the package detail that holds it is.
 */
@Parcelize
data class OrderExternalItemDetailUiModel(
    val orderExternalItemUiModel: OrderExternalItemUiModel = OrderExternalItemUiModel(),
    val orderNo: String = "",
    val orderItemNo: String = "",
    val gdnSku: String = "",
    val merchantSku: String = "",
    val skuCode: String = "",
    val customerConfirmationStatus: String? = null,
    val price: Double = 0.0,
    val totalPrice: Double = 0.0,
    val merchantAdjustment: Double = 0.0,
    val merchantAdjustmentPerQty: Double = 0.0,
    val itemInitialQuantity: Int = 0,
    val isVirtualNumberAllocated: Boolean = false,
    val isDocumentSubmitted: Boolean = false,
    val notesToSeller: String = "",
    val unfulfilledOrderInfo: OrderExternalUnfulfilledOrderInfoUiModel? = null,
    var selected: Boolean = false,
    var reason: String? = null,
    var reasonCode: String? = null,
    val installationRequired: Boolean? = null
) : Parcelable
