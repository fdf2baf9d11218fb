/*
 * Holds one recommended category whose selected flag stays null until set.
 */
package com.midarix.blibli.mta.product.model

data class CategoryRecommendationUiModel(
    val id: String = "",
    val code: String = "",
    val name: String = "",
    var selected: Boolean? = null
)
