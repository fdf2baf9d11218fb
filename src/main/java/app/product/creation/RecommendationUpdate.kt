/*
 * Stores the recommendation on the view model before emitting it on stateFlow, so the property is
 * already set when the emission is collected.
 */
package app.product.creation

import com.midarix.blibli.mta.product.model.ProductRecommendationUiModel

class RecommendationUpdate(
    private val viewModel: RecommendationDetailViewModel,
    private val model: ProductRecommendationUiModel
) {
    suspend fun invoke() {
        viewModel.recommendation = model
        viewModel.stateFlow.emit(model)
    }
}
