/*
 * Mutable data class for one attribute's identifiers, names and value, where string fields default
 * to empty.
 */
package com.midarix.blibli.mta.shared.product.model.productpreview

import com.midarix.blibli.mta.lib.model.response.product.AttributeValueResponse

data class ProductPreviewProductAttributeUiModel(
    var id: String = "",
    var attributeCode: String = "",
    var name: String = "",
    var nameEnglish: String = "",
    var value: String = "",
    var familyColorKey: String = "",
    var descriptiveAttributeValue: String? = null,
    var predefinedAllowedAttributeValue: AttributeValueResponse? = null
)
