package seller.product.recommendation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.callback.BrandFormBinding
import com.midarix.blibli.mta.product.model.CategoryRecommendationUiModel

/**
 * Marks the section initialised and restores the selection from the stored value.
 */
internal class SyncSelectedRecommendation(
    private val binding: BrandFormBinding
) {
    suspend fun run() {
        val recommendations = binding.tToolbar as SnapshotStateList<CategoryRecommendationUiModel>
        binding.setInitialized(true)
        // Sets the selection only when the stored id matches an item in the list; an unknown or
        // null id leaves the selection unchanged.
        for (recommendation in recommendations) {
            if (recommendation.id == (binding.rlNormalScreen as MutableState<String?>).value) {
                (binding.awvWebview as MutableState<String?>).value = recommendation.id
            }
        }
    }
}
