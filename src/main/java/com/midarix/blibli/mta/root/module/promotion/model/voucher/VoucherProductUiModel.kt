/*
 * Groups a total item count with a mutable product list; nothing ties totalItems to the list's
 * actual size.
 */
package com.midarix.blibli.mta.root.module.promotion.model.voucher

import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherProductListUiModel

data class VoucherProductUiModel(
    val totalItems : Int = 0,
    val productList : MutableList<VoucherProductListUiModel> = mutableListOf()
)
