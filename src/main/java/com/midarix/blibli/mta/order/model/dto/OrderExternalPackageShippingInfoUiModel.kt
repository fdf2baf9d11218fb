package com.midarix.blibli.mta.order.model.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Represents shipping information for an external package in the order domain.
 *
 * This data class holds the shipping logistics and insurance details of an order.
 *
 * @property currentLogisticCode A code identifying the shipping logistics provider.
 * @property currentLogisticName The name of the shipping logistics provider.
 * @property currentLogisticOptionCode A code representing the specific shipping service option.
 * @property insuranceAmount The insurance value of the shipment.
 * @property insuranceCostAmount The cost of insurance for the shipment.
 * @property shippingCost The cost of shipping.
 * @property airwayBillNumber The airway bill number of the shipment.
 * @property pickupPointCode The code for the designated pickup point.
 * @property pickupPointName The name of the pickup point location.
 */
@Parcelize
data class OrderExternalPackageShippingInfoUiModel(
    var currentLogisticCode: String = "",
    var currentLogisticName: String = "",
    var currentLogisticOptionCode: String = "",
    var insuranceAmount: Int = 0,
    var insuranceCostAmount: Int = 0,
    var shippingCost: Int = 0,
    var airwayBillNumber: String = "",
    var pickupPointCode: String = "",
    var pickupPointName: String = ""
) : Parcelable
