/*
 * Mutable holder for the values shown for one order item, with two status checks derived from its
 * own fields. Every property has a default, so an instance can be built empty and filled through
 * its setters.
 */
package com.midarix.blibli.mta.base.model

/**
 * The four nullable properties can hold null, which stays distinct from an empty string or zero.
 * Because this is a data class, equality and copy cover every property, including both lists.
 */
data class OrderItemUiModel(
        var orderId: String = "",
        var orderIdAndItemId: String = "",
        var orderPackageId: String = "",
        var orderItemId: String = "",
        var orderCustomerName: String = "",
        var orderDatetimeString: String = "",
        var orderStatusString: String = "",
        var orderAutoAcceptString: String? = null,
        var orderAutoCancelString: String? = null,
        var responseRecommendationString: String = "",
        var responseRecommendationMillis: Long? = null,
        var canFulfillPackage: Boolean = false,
        var additionalOrderStatus: String = "",
        var orderItemImageUrl: String = "",
        var orderDeliveryString: String = "",
        var orderProductName: String = "",
        var orderProductWeight: Double = 0.0,
        var orderProductGdnSku: String = "",
        var orderProductSellerSku: String = "",
        var orderProductCode: String = "",
        var merchantPaidDateString: String = "",
        var originalPrice: Double? = null,
        var currentPrice: Double = 0.0,
        var productQuantity: Int = 0,
        var reason: String = "",
        var productInitialQuantity: Int = 0,
        var totalOrderPrice: Double = 0.0,
        var totalOrderItem: Int = 0,
        var orderNotes: String = "",
        var totalProductNotes: Int = 0,
        var productDiscount: Double = 0.0,
        var tags: List<String> = emptyList(),
        var productTags: List<String> = emptyList(),
        var isCancelOrder: Boolean = false,
        var isMerchantPaid: Boolean = false,
        var edited: Boolean = false,
        var pickupPointName: String = "",
        var fbb: Boolean = false,
        var pickupScheduleDateTime: String = "-",
        var pickupScheduleUpdated: Boolean = false,
        var virtualPhoneNumberAllocated: Boolean = false,
        var totalPackagePrice: Double = 0.0,
        var handedOver: Boolean = false,
        var cnc: Boolean = false,
        var scanGo: Boolean = false,
        var showSupermarket: Boolean = false
) {
    // The match is exact and case-sensitive against the two codes, so the default empty status
    // returns false.
    fun hasRemainingAction(): Boolean {
        return orderStatusString == "FP" ||
                orderStatusString == "BP"
    }

    // True only when the quantity went down but not to zero. With initial 5, a quantity of 3 gives
    // true, 5 gives false and 0 gives false.
    fun isPartialFulFill(): Boolean {
        // Excluding zero keeps a fully removed item out of this case. The all-zero defaults also
        // give false.
        return this.productInitialQuantity > this.productQuantity &&
                this.productQuantity != 0
    }
}
