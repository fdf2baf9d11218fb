/*
 * Carries one category name for a tree entry, empty by default.
 */
package com.midarix.blibli.mta.product.model.ui

data class CategoryTreeUiModel(
    val name: String = ""
)
