/*
 * Holds one product attribute as a name and value pair, both nullable.
 */
package com.midarix.blibli.mta.shared.product.model

data class AttributeUiModel(
    var name: String? = null,
    var value: String? = null
)
