package app.main

/**
 * Supplies the hosting activity's ViewModel store, creation extras or factory, or the fragment itself, selected by [kind].
 */
class MainFragmentViewModelProvider(
    private val fragment: MoreFragment,
    private val kind: Int,
) : () -> Any {

    /**
     * Kinds 0 to 2 scope to the activity, so they share ViewModels with the host; any other kind
     * uses the fragment.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().defaultViewModelProviderFactory
            else -> return fragment
        }
    }
}
