/*
 * Holds one category option, with every field defaulting to empty text or zero; only
 * parentPosition can change after construction.
 */
package com.midarix.blibli.mta.product.model

data class CategoryOptionUiModel(
    val id: String = "",
    val name: String = "",
    val nameEnglish: String = "",
    val parentCategoryId: String = "",
    val childCount: Int = 0,
    val categoryCode: String = "",
    var parentPosition: Int = 0
)
