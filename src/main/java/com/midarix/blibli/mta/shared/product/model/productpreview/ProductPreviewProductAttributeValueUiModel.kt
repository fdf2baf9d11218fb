/*
 * Mutable holder for one attribute's code, two name fields and value, each defaulting to an empty
 * string.
 */
package com.midarix.blibli.mta.shared.product.model.productpreview

data class ProductPreviewProductAttributeValueUiModel(
    var attributeCode: String = "",
    var name: String = "",
    var nameEnglish: String = "",
    var value: String = ""
)
