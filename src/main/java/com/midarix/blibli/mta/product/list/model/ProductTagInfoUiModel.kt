/*
 * Holds a product tag's title, description, tag and two display flags, all defaulted.
 */
package com.midarix.blibli.mta.product.list.model

data class ProductTagInfoUiModel(
    val title: String = "",
    val description: String = "",
    val tag: String = "",
    val hasLink: Boolean = false,
    val showAlert: Boolean = false
)
