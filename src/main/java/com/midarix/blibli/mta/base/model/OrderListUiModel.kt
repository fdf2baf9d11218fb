/*
 * Holds one order-list row as mutable display values (text, flags, colour and icon ids, and
 * further order items), each defaulting to empty, false, zero or null so a row can be created
 * without arguments and filled field by field.
 */
package com.midarix.blibli.mta.base.model

import annotation.ModelMarker
import base.LoadableState
import com.midarix.blibli.mta.base.root.core.model.OrderItemListUiModel

/**
 * Because every property is a var in the data class constructor, equals and hashCode follow later
 * changes, and copy is shallow, so a copied row shares its otherOrderItems list with the source.
 */
@ModelMarker
data class OrderListUiModel(
    var packageId: String = "",
    var packageCreated: Boolean = false,
    var orderId: String = "",
    var orderItemId: String = "",
    var orderState: String = "",
    var orderStatus: String = "",
    var orderStateColorId: Int = 0,
    var logisticName: String = "",
    var logisticIconId: Int? = null,
    var showExpressShippingLabel: Boolean = false,
    var orderDate: String = "",
    var totalOrderItemCount: Int = 0,
    var statusFPUpdatedTimestamp: String = "",
    var responseRecommendationTime: Long? = null,
    var shouldShowInstantPickup: Boolean = false,
    var instantPickupDateText: String = "",
    var customerName: String = "",
    var showShippingNotes: Boolean = false,
    var productName: String = "",
    var quantity: Int = 0,
    var productNoteCount: Int = 0,
    var normalPricePerUnit: String? = null,
    var discountedPricePerUnit: String? = null,
    var promoType: String? = null,
    var autoCancelDate: String? = null,
    var paidDate: String? = null,
    var otherOrderItems: List<OrderItemListUiModel>? = null,
    var preOrder: Boolean = false,
    var pickupPointName: String? = null,
    var twoHDOrder: Boolean = false,
    var pickupScheduleUpdated: Boolean = false,
): LoadableState()
