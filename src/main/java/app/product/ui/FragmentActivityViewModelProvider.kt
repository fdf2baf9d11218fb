/*
 * Returns the host activity's ViewModelStore for kind 0 and its default creation extras otherwise.
 * requireActivity throws if the fragment is detached.
 */
package app.product.ui

import kotlin.jvm.internal.Lambda

class FragmentActivityViewModelProvider(private val fragment: StoreLocationBottomSheetFragment, private val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
