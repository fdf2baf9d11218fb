/*
 * Returns the activity's ViewModelStore when arity is 0, and otherwise its default ViewModel
 * creation extras.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductAddVariantActivity

internal class AddVariantActivityViewModelSupplier(private val arity: Int, private val receiverActivity: AddEditProductAddVariantActivity) : () -> Any {
  override fun invoke(): Any = when(arity) {
    0 -> receiverActivity.viewModelStore
    else -> receiverActivity.defaultViewModelCreationExtras
  }
}
