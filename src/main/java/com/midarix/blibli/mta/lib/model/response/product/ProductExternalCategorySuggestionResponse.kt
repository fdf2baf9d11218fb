/*
 * Describes a suggested category as a recursive tree, where each node may hold child nodes of its
 * own type.
 */
package com.midarix.blibli.mta.lib.model.response.product

import com.google.gson.annotations.SerializedName

/**
 * A null childCategories ends a branch, so recursive walks must check it, and parentCategoryId
 * points upward only by ID.
 */
data class ProductExternalCategorySuggestionResponse(
  @SerializedName("id")
  val id: String? = null,
  @SerializedName("categoryCode")
  val categoryCode: String? = null,
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("parentCategoryId")
  val parentCategoryId: String? = null,
  @SerializedName("childCategories")
  val childCategories: List<ProductExternalCategorySuggestionResponse>? = null
)
