package app.product.ui

/**
 * Collects the option state of the bottom sheet's view model; the collection never completes.
 */
class ObserveOptionSelectionCoroutine(
    private val fragment: PredefinedAttributeOptionFragment
) {
    suspend fun run() {
        // Each emitted option list goes to the sheet's list (the role of LoadingMode kind 3, a
        // collector class declared nowhere).
        fragment.viewModel.options
            .collect { options -> fragment.adapter.submitList(options) }
    }
}
