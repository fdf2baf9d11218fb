/*
 * Links one variant, by item SKU and name, to a pickup point; every field is mutable and starts
 * empty or false.
 */
package com.midarix.blibli.mta.product.model.ui

import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel

data class MultiVariantStoreUiModel(
    var itemSku: String = "",
    var variantName: String = "",
    var pickupPointUiModel: PickupPointUiModel = PickupPointUiModel(),
    var isPagination: Boolean = false
)
