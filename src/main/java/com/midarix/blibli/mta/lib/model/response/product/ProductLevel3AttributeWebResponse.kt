/*
 * Holds one product attribute, with its codes, names, values and flags; every field is nullable
 * and defaults to null, so any may be left out.
 */
package com.midarix.blibli.mta.lib.model.response.product

data class ProductLevel3AttributeWebResponse(
    val id: String? = null,
    val attributeCode: String? = null,
    val attributeType: String? = null,
    val values: List<String>? = null,
    val skuValue: Boolean? = null,
    val attributeName: String? = null,
    val itemSku: String? = null,
    val variantCreation: Boolean? = null,
    val mandatory: Boolean? = null,
    val basicView: Boolean? = null,
    val attributeNameEN: String? = null,
)
