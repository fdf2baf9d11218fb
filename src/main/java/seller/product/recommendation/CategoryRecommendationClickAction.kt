/*
 * Click handler for one recommendation. It does nothing while the section is disabled or when this
 * recommendation is already selected, so repeated taps invoke the callback only once.
 */
package seller.product.recommendation

import screenstate.AddEditProductScreenState
import com.midarix.blibli.mta.product.model.CategoryRecommendationUiModel

internal class CategoryRecommendationClickAction(
    private val binding: AddEditProductScreenState,
    private val recommendation: CategoryRecommendationUiModel,
    private val onSelected: (CategoryRecommendationUiModel) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val selectedId = binding.selectedRecommendationId
        if (!binding.isDisabled() && recommendation.id != selectedId.value) {
            // The callback runs before the stored id changes, so during the callback the binding
            // still holds the previous selection.
            onSelected(recommendation)
            selectedId.value = recommendation.id
        }
    }
}
