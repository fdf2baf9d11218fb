/*
 * Supplies the hosting activity's ViewModelStore for index 0 and its default CreationExtras for
 * any other index. ProductPromoItemListFragment passes these to createViewModelLazy, so its view
 * model is scoped to the activity and not to the fragment.
 */
package app.promotion.ui

class ActivityStoreLambda(
    private val fragment: ProductPromoItemListFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this must only run after attachment.
                val viewModelStore = fragment.requireActivity().viewModelStore
                return viewModelStore
            }

            else -> {
                val defaultViewModelCreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
                return defaultViewModelCreationExtras
            }
        }
    }
}
