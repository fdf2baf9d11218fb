/*
 * Pairs a total record count with a list of pickup points.
 */
package com.midarix.blibli.mta.shared.order.model.ui

data class FilterPickupPointUiModel (
    val totalRecords: Int = 0,
    val pickupPoints: List<PickupPointUiModel> = emptyList()
)
