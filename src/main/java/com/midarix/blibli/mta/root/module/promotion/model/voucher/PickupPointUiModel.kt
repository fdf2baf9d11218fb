/*
 * Mutable pickup point entry whose selected flag can be toggled in place; all fields default to
 * empty or false.
 */
package com.midarix.blibli.mta.root.module.promotion.model.voucher

data class PickupPointUiModel(
    var name: String = "",
    var code: String = "",
    var selected: Boolean = false
)
