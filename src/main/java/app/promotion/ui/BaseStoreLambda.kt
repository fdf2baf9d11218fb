/*
 * Supplies the hosting activity's ViewModelStore for index 0 and its default CreationExtras for
 * any other index. Any view model created with these producers is shared at activity scope by the
 * fragments of that activity.
 */
package app.promotion.ui

class BaseStoreLambda(
    private val fragment: BaseProductPromoListFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> {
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
