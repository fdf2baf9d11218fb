/*
 * Carries product-level edit state: codes, names, category, and rejection, suspension, archive,
 * editability, sync and wholesale-price flags. All fields are mutable and defaulted, and
 * productSku alone may be null.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

data class ProductEditVariantUiModel(
    var productCode: String = "",
    var productName: String = "",
    var brandName: String = "",
    var rejected: Boolean = false,
    var suspended: Boolean = false,
    var archived: Boolean = false,
    var productSku: String? = null,
    var productEditable: Boolean = false,
    var synchronize: Boolean = false,
    var wholesalePriceConfigEnabled: Boolean = false,
    var categoryCode: String = "",
    var enableEdit: Boolean = false
)
