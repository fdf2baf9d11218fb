/*
 * Passes a category list response's content to syncCategories, forwarding expectedLeafCategory and
 * includeBrandSuggestion unchanged.
 */
package app.product.creation

import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse

internal suspend fun ProductCategoryViewModel.ErrorCoroutine(
    result: GdnRestListResponse<HierarchyCategoryResponse>,
    expectedLeafCategory: String?,
    includeBrandSuggestion: Int?,
) {
    // Only the response's content is read here; nulls in either argument are passed through as
    // they are.
    result.content.syncCategories(expectedLeafCategory, includeBrandSuggestion)
}
