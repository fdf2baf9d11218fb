/*
 * Supplies the activity's ViewModelStore when kind is 0, otherwise its default view-model creation
 * extras.
 */
package app.storeinfo.ui

import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity

class ActivityViewModelProvider4(
  private val activity: StoreInfoProfileActivity,
  private val kind: Int
) : Function0<Any> {
  override fun invoke(): Any = when (kind) {
    0 -> activity.viewModelStore
    else -> activity.defaultViewModelCreationExtras
  }
}
