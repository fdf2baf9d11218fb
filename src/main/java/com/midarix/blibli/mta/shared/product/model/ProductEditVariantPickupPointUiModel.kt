/*
 * Tracks one variant's pickup point edit; hasChanged is true only when the old and new codes
 * differ.
 */
package com.midarix.blibli.mta.shared.product.model

data class ProductEditVariantPickupPointUiModel(
    val itemName: String,
    val itemSku: String,
    var error: Boolean = false,
    var oldPickupPointCode: String = "",
    var newPickupPointCode: String = "",
) {

    fun hasChanged(): Boolean {
        return oldPickupPointCode != newPickupPointCode
    }
}
