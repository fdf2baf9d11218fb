/*
 * Emits the revision flag on the loading state first, then shows the error only when one was
 * passed.
 */
package app.product.creation

class RevisionFlagUpdate(
    private val viewModel: RecommendationDetailViewModel,
    private val revision: Boolean,
    private val error: Throwable?
) {
    suspend fun invoke() {
        viewModel.loadingState.emit(revision)
        if (error != null) {
            viewModel.showError(error)
        }
    }
}
