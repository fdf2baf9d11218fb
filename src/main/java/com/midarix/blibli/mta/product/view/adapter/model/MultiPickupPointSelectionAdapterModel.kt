/*
 * Bundles the pickup point rows, which default to an empty list, with the callbacks for checkbox
 * changes, preview taps and mark-location taps.
 */
package com.midarix.blibli.mta.product.view.adapter.model

import com.midarix.blibli.mta.product.model.MultiPickupPointSelectionUiModel

data class MultiPickupPointSelectionAdapterModel(
    val multiPickupPointModel: List<MultiPickupPointSelectionUiModel> = mutableListOf(),
    val onCheckboxChangeListener: (MultiPickupPointSelectionUiModel, Boolean) -> Unit,
    val onPreviewClickListener: (MultiPickupPointSelectionUiModel) -> Unit,
    val onMarkLocationClickListener: (MultiPickupPointSelectionUiModel) -> Unit
)
