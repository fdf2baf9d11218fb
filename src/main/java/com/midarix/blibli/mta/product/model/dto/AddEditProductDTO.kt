/*
 * Holds the options for adding or editing a product as read-only values; every field has a
 * default, so callers name only those they set.
 */
package com.midarix.blibli.mta.product.model.dto

data class AddEditProductDTO(
        val edit: Boolean = false,
        val flow2: Boolean = false,
        val productSku: String = "",
        val productCode: String = "",
        val needCorrection: Boolean = false,
        val correctionReason: String = "",
        val loadFromDraft: Boolean = false,
        val editPriceAndStock: Boolean = false,
        val quickEdit: Boolean = false,
        val initialProductName: String? = null)
