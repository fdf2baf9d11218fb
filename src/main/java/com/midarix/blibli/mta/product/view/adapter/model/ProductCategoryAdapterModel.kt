/*
 * Holds what one product category item needs: selection state plus two click callbacks. Only
 * clickedIndex is var, so the clicked position can be updated in place.
 */
package com.midarix.blibli.mta.product.view.adapter.model

import com.midarix.blibli.mta.product.model.CategoryOptionUiModel as OptionUiModel

data class ProductCategoryAdapterModel(
    val masterSubcategory: Boolean,
    var clickedIndex: Int,
    val selectedCategoryId: String,
    val childNumber: Int,
    val onClickCategoryItem: (categoryId: String, categoryCode: String) -> Unit,
    val onClickSubCategory: (item: OptionUiModel, clickedIndex: Int) -> Unit
)
