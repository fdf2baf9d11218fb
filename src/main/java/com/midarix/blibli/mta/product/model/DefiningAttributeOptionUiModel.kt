/*
 * Holds one attribute option; id is fixed, while the codes, the value and three false-by-default
 * flags can change.
 */
package com.midarix.blibli.mta.product.model

data class DefiningAttributeOptionUiModel(
    val id: String,
    var attributeCode: String,
    var allowedAttributeCode: String,
    var value: String,
    var isSelected: Boolean = false,
    var removedByBlibli: Boolean = false,
    var isNewAdd: Boolean = false
)
