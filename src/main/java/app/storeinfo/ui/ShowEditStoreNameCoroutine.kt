/*
 * Shows a StoreNameBottomSheet, passing the current store name, which may be null, under the
 * currentStoreName argument key.
 */
package app.storeinfo.ui

import androidx.core.os.bundleOf
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity

internal fun StoreInfoProfileActivity.showEditStoreNameBottomSheet(storeName: String?) {
  val sheet = StoreNameBottomSheet()
  sheet.arguments = bundleOf("currentStoreName" to storeName)
  sheet.show(supportFragmentManager, "EditStoreNameBottomSheetFragment")
}
