/*
 * Describes a suggested category as a tree, where each node nests its child suggestions and also
 * lists child codes as strings.
 */
package com.midarix.blibli.mta.shared.product.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorySuggestionUiModel(
    val id: String = "",
    val categoryCode: String = "",
    val name: String = "",
    val parentCategoryId: String = "",
    val childCategories: List<CategorySuggestionUiModel> = emptyList(),
    val childCodeCategories: List<String> = emptyList(),
    val keyword: String = ""
) : Parcelable
