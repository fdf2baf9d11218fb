/*
 * One row of product history; expand is its only mutable field, so it can change without copying
 * the row.
 */
package com.midarix.blibli.mta.product.history.model

import base.LoadableState

data class ProductHistoryUiModel(
    val updatedDateText: String = "",
    val title: String = "",
    val variantName: String = "",
    val oldValue: String = "",
    val newValue: String = "",
    val updatedBy: String = "",
    var expand: Boolean = false,
    val pickupPointName: String = ""
) : LoadableState()
