/*
 * Bundles the product being added or edited with its creation response, plus partner and attribute
 * codes that default to empty strings.
 */
package com.midarix.blibli.mta.shared.product.model

import com.midarix.blibli.mta.shared.product.model.productcreation.ProductCreationResponse

data class AddEditProductMapperModel(
    var addEditProductUiModel: AddEditProductUiModel,
    var productCreationResponse: ProductCreationResponse,
    var businessPartnerCode: String = "",
    var businessPartnerName: String = "",
    var familyColorAttributeCode: String = "",
    var brandAttributeCode: String = ""
)
