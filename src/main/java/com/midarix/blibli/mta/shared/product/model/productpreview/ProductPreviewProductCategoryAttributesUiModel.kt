/*
 * Mutable id and name pair for one category attribute, both defaulting to empty strings.
 */
package com.midarix.blibli.mta.shared.product.model.productpreview

data class ProductPreviewProductCategoryAttributesUiModel(
    var id: String = "",
    var name: String = ""
)
