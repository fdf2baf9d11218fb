package com.midarix.blibli.mta.product.search.mapper

import com.midarix.blibli.mta.shared.product.model.CategorySuggestionUiModel
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel

/**
 * Maps the catalog search's category suggestions to the category filter's models, children
 * included, for the filter bottom sheet of ProductSearchCatalogActivity.
 */
class ProductSearchCatalogMapper {

    fun mapToFilterCategoryUiModels(categories: List<CategorySuggestionUiModel>): List<FilterCategoryUiModel> =
        categories.map { category ->
            FilterCategoryUiModel(
                id = category.id,
                nameInId = category.name,
                categoryCode = category.categoryCode,
                childCount = category.childCategories.size.toLong(),
                parentCategoryId = category.parentCategoryId,
                nameInEn = category.name,
                children = mapToFilterCategoryUiModels(category.childCategories)
            )
        }
}
