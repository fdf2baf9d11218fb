/*
 * Gathers a product's resubmit count, revision notes and error flags, plus a list of
 * ProductItemRevisionUiModel entries; every field defaults to zero or empty.
 */
package com.midarix.blibli.mta.product.model.ui

data class ProductRevisionInfoUiModel(
    val resubmitCount: Int = 0,
    val productRevisionNote: String = "",
    val commonImageRevisionNote: String = "",
    val productItemImageRevisionNote: String = "",
    val errorFields: Map<String, Boolean> = mapOf(),
    val productItemRevisionUiModels: List<ProductItemRevisionUiModel> = listOf()
)
