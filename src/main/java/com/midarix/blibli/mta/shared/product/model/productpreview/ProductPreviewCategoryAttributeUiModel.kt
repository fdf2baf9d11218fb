/*
 * Mutable data class holding a category attribute's names, sequence and value list, with defaults
 * allowing argument-free construction.
 */
package com.midarix.blibli.mta.shared.product.model.productpreview

data class ProductPreviewCategoryAttributeUiModel(
    var name: String = "",
    var nameEnglish: String = "",
    var sequence: Int = 0,
    var productAttributeValues: List<ProductPreviewProductAttributeValueUiModel> = listOf()
)
