/*
 * Holds a total record count and a list of pickup points, both empty by default.
 */
package com.midarix.blibli.mta.instantpickup.model

data class FilterPickupPointUiModel(
  val totalRecords: Int = 0,
  val pickupPoints: List<PickupPointUiModel> = listOf()
)
