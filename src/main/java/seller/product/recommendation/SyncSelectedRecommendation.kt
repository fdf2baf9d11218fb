/*
 * Marks the state initialized, then copies selectedCategoryId into selectedRecommendationId if a
 * recommendation has that id; otherwise the previous selection is kept.
 */
package seller.product.recommendation

import screenstate.AddEditProductScreenState

internal class SyncSelectedRecommendation(
    private val binding: AddEditProductScreenState
) {
    suspend fun run() {
        val recommendations = binding.recommendations
        binding.setInitialized(true)
        for (recommendation in recommendations) {
            if (recommendation.id == binding.selectedCategoryId.value) {
                binding.selectedRecommendationId.value = recommendation.id
            }
        }
    }
}
