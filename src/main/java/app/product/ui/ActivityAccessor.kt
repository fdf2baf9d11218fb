/*
 * Returns, by kind, the fragment's activity ViewModelStore (0), its default creation extras (1),
 * or otherwise the fragment itself.
 */
package app.product.ui

class ActivityAccessor(
    private val fragment: ProductNameRecommendationBottomSheet,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    }
}
