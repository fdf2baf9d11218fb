/*
 * A SKU pair with a synchronize flag that every caller must pass, since it has no default.
 */
package com.midarix.blibli.mta.product.model.dto

data class UpdateProductSyncDTO(
    val productSku: String = "",
    val itemSku: String = "",
    val synchronize: Boolean
)
