/*
 * Returns the hosting activity's view-model store when kind is 0, and its default view-model
 * creation extras for any other kind.
 */
package app.storeinfo.ui

class ActivityViewModelProvider2(
    private val fragment: StoreInfoSheetFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.requireActivity().viewModelStore
            }
            else -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
        }
    }
}
