package app.product.ui

/**
 * Collects the option state of the bottom sheet's view model; the collection never completes.
 */
class ObserveOptionSelectionCoroutine(
    private val fragment: PredefinedAttributeOptionFragment
) {
    suspend fun run() {
        // LoadingMode with code 3 handles each emitted option state.
        fragment.viewModel.options
            .collect(LoadingMode(fragment, 3))
    }
}
