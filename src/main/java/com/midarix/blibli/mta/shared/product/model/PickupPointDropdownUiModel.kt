/*
 * Adapts a pickup point to a dropdown row: the base dropdown gets the point's name as the title
 * and its address as the text, and getNew always returns null.
 */
package com.midarix.blibli.mta.shared.product.model

import com.midarix.blibli.mta.lib.dls.model.BaseDropdownUiModel

data class PickupPointDropdownUiModel(
    val pickupPointCode: String = "",
    val pickupPointName: String = "",
    val pickupPointAddress: String = "",
    val hasPinPoint: Boolean = false,
    val defaultAddress: Boolean = false,
    var checked: Boolean? = null
) : BaseDropdownUiModel() {

    override fun getText(): String =
        pickupPointAddress

    override fun getTitle(): String =
        pickupPointName

    override fun getNew(): Boolean? =
        null
}
