/*
 * Wraps a mutable list of order item UI models, empty by default.
 */
package com.midarix.blibli.mta.base.model

data class AlteZaDetailCreatePackageUiModel (
    var orderProductList: List<OrderItemUiModel> = listOf()
)
