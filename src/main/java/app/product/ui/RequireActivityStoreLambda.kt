/*
 * Supplies VariantColorBottomSheet's host activity's view model store for kind 0, and its creation
 * extras otherwise.
 */
package app.product.ui

/**
 * Lazy owner accessors from VariantColorBottomSheet.
 */
class RequireActivityStoreLambda(
  private val kind: Int,
  private val fragment: VariantColorBottomSheet
) : () -> Any {
  override fun invoke() = when (kind) {
    // requireActivity throws when the sheet is not attached.
    0 -> fragment.requireActivity().getViewModelStore()
    else -> fragment.requireActivity().getDefaultViewModelCreationExtras()
  }
}
