/*
 * Holds one order count per status or category as a mutable data class, so callers can build it
 * empty and fill in or change each number later.
 */
package com.midarix.blibli.mta.order.model

/**
 * Every count defaults to 0, so a no-argument instance means nothing counted yet; totals such as
 * allCount are stored values, not computed from the other fields.
 */
data class CountOrderUiModel(
    var allTwoHdCount: Int = 0,
    var deliveredTwoHdCount: Int = 0,
    var allInProcessTwoHdCount: Int = 0,
    var pendingTwoHdCount: Int = 0,
    var allCancelTwoHdCount: Int = 0,
    var allCount: Int = 0,
    var deliveredCount: Int = 0,
    var inProcessCount: Int = 0,
    var newCount: Int = 0,
    var cancelCount: Int = 0,
    var puCount: Int = 0,
    var bpCount: Int = 0,
    var cxCount: Int = 0,
    var merchantPaidCount: Int = 0,
    var unpaidDeliveredCount: Int = 0,
    var xCount: Int = 0,
    var dfCount: Int = 0,
    var waitingForCourierCount: Int = 0,
    var shippingBySellerCount: Int = 0,
    var readyForCustomerPickupCount: Int = 0,
    var inDeliveryCount: Int = 0
)
