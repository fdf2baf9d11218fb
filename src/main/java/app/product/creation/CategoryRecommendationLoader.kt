/*
 * Turns category suggestion responses into recommendation rows, then hands them to the add/edit
 * product view model on the main dispatcher. Suggestions with no categories are dropped. Each
 * remaining suggestion yields one row: the deepest category's id and code, plus the whole path
 * joined with " > ".
 */
package app.product.creation

import com.midarix.blibli.mta.lib.model.response.category.CategorySuggestionResponse
import com.midarix.blibli.mta.product.model.CategoryRecommendationUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.CategoryNameFormatter
import util.NumberUtils

class CategoryRecommendationLoader(
    val categorySuggestionResponses: List<CategorySuggestionResponse>,
    val viewModel: AddEditProductViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val categoryToggleEnabled = viewModel.categoryToggle.isEnabled()
        val recommendations = categorySuggestionResponses
            .filter { it.safeCategories.isNotEmpty() }
            .map { suggestion ->
                val categories = suggestion.safeCategories
                // The category with the highest level is the recommended one
                val deepest = categories.maxByOrNull { NumberUtils.orZero(it.categoryLevel) }
                CategoryRecommendationUiModel(
                    deepest?.categoryId ?: "",
                    deepest?.categoryCode ?: "",
                    categories.joinToString(" > ", transform = CategoryNameFormatter(categoryToggleEnabled, 0))
                )
            }
        // The rows are published only through the main-dispatcher lambda.
        withContext(Dispatchers.Main, ApplyCategoryRecommendationsLambda(viewModel, recommendations))
    }

}
