/*
 * Turns one category tree call into filter rows. A non-successful HTTP response becomes an error
 * on the stream. Otherwise every category of every content entry is flattened, and only those at
 * the smallest level number are mapped. Missing text fields become empty strings, and categoryName
 * stands in when categoryNameEnglish is null.
 */
package app.partner

import api.CategoryApi
import com.midarix.blibli.mta.lib.model.response.category.CategoryTreeRequest
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel
import io.reactivex.Observable

/**
 * Source of the categories the product list can be filtered by: the top level of the category tree
 * (CategoryApi.getCategoryTree with no category codes).
 */
class CategoryFilterRepository(private val categoryApi: CategoryApi) {

    /**
     * CategoryTreeRequest is built with its default arguments; the exception thrown inside map
     * reaches subscribers as onError rather than as an empty list.
     */
    fun observeCategories(): Observable<List<FilterCategoryUiModel>> =
        categoryApi.getCategoryTree(CategoryTreeRequest())
            .map { response ->
                if (!response.isSuccessful) throw IllegalStateException("Failed to get categories: ${response.code()}")
                // A null body or null content yields an empty tree, so topLevel is null and the
                // result is an empty list.
                val tree = response.body()?.content.orEmpty().flatMap { it.safeCategories }
                // Levels 2, 1, 1, 3 give 1. If every level is null, topLevel is null and the
                // filter keeps the categories whose level is null.
                val topLevel = tree.mapNotNull { it.level }.minOrNull()
                tree.filter { it.level == topLevel }.map { category ->
                    FilterCategoryUiModel(
                        id = category.categoryId.orEmpty(),
                        nameInId = category.categoryName.orEmpty(),
                        categoryCode = category.categoryCode.orEmpty(),
                        nameInEn = category.categoryNameEnglish ?: category.categoryName.orEmpty(),
                    )
                }
            }
}
