/*
 * Holds a pickup point name to show, an optional action, and a selection callback that does
 * nothing by default.
 */
package com.midarix.blibli.mta.product.model.state

import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel

data class StoreLocationState(
    val pickupPointName: String? = null,
    val pickupPointAction: PickupPointAction? = null,
    val onSelectedListener: (PickupPointUiModel) -> Unit = { _ -> }
)
