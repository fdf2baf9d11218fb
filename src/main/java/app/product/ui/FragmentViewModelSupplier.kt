/*
 * Selects by arity: 0 gives the host activity's ViewModelStore, 1 gives its default creation
 * extras, and any other value gives the receiver itself.
 */
package app.product.ui

internal class FragmentViewModelSupplier(private val arity: Int, private val receiverClass: ProductFormViewModel) : () -> Any {
  override fun invoke(): Any = when(arity) {
    0 -> receiverClass.requireActivity().viewModelStore
    1 -> receiverClass.requireActivity().defaultViewModelCreationExtras
    else -> receiverClass
  }
}
