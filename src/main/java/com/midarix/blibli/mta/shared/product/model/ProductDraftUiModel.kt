/*
 * Holds a product draft's name, code, file name and date strings.
 */
package com.midarix.blibli.mta.shared.product.model

data class ProductDraftUiModel(
    val productName: String,
    val productCode: String,
    val productDraftFileName: String,
    val createdDateString: String,
    val modifiedDateString: String,
)
