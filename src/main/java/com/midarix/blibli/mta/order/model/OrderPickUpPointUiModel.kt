package com.midarix.blibli.mta.order.model

import r1.a_2

/**
 * Pick-up point entry for a selectable list; isChecked is mutable so its state can change in
 * place.
 */
data class OrderPickUpPointUiModel(
        val code: String = "",
        val name: String = "",
        var isChecked: a_2 = a_2.Off
)
