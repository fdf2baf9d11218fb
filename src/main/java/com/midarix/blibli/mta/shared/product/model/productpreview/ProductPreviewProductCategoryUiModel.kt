/*
 * Holds a mutable reference to a list of category attribute entries, which defaults to an empty
 * list.
 */
package com.midarix.blibli.mta.shared.product.model.productpreview

data class ProductPreviewProductCategoryUiModel(
    var categoryAttributes: List<ProductPreviewProductCategoryAttributesUiModel> = listOf(),
)
