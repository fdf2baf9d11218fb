/*
 * Hands back one of the host activity's view-model pieces, chosen by kind and read only when
 * invoked.
 */
package app.storeinfo.ui

private class ActivityViewModelProvider(
    private val kind: Int,
    private val fragment: FilterFragment
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.requireActivity().viewModelStore
            }
            1 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                // Any kind other than 0 or 1 gives the default factory.
                fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
