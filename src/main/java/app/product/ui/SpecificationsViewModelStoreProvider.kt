/*
 * Returns the activity's ViewModelStore for type 0 and its default CreationExtras for any other
 * type, as Any for the caller to cast.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity

class SpecificationsViewModelStoreProvider(
  private val activity: AddEditProductSpecificationsActivity,
  private val type: Int,
) : () -> Any {
  override fun invoke(): Any {
    return when (type) {
      0 -> activity.viewModelStore
      else -> activity.defaultViewModelCreationExtras
    }
  }
}
