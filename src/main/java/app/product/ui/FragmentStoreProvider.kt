/*
 * Gives BrandSuggestionSheet its host activity's view model store or creation extras, or the sheet
 * itself for any other kind.
 */
package app.product.ui

/**
 * Lazy owner accessors from BrandSuggestionSheet.
 */
class FragmentStoreProvider(
  private val kind: Int,
  private val fragment: BrandSuggestionSheet
) : () -> Any {
  override fun invoke() = when (kind) {
    0 -> fragment.requireActivity().viewModelStore
    1 -> fragment.requireActivity().defaultViewModelCreationExtras
    else -> fragment
  }
}
