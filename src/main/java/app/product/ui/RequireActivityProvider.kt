package app.product.ui

/**
 * Supplies the hosting activity's view model store (0) or its default creation extras (any other value).
 */
class RequireActivityProvider(val owner: AttributeSelectionDialog, val arity: Int) : () -> Any {
    override fun invoke(): Any = when (arity) {
        // requireActivity throws if the dialog is not attached, so call only while attached.
        0 -> owner.requireActivity().viewModelStore
        else -> owner.requireActivity().defaultViewModelCreationExtras
    }
}
