/*
 * Holds one item's revision note by SKU and name; its error field map can be replaced.
 */
package com.midarix.blibli.mta.product.model.ui

data class ProductItemRevisionUiModel(
    val itemSku: String = "",
    val itemName: String = "",
    val productItemRevisionNote: String = "",
    var errorFields: Map<String, Boolean> = mapOf()
)
