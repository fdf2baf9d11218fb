/*
 * Builds a MessagePopup with the store-name change text, 5000L and 3, then shows it.
 */
package app.storeinfo.ui

import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity
import com.midarix.blibli.mta.R
import app.ui.MessagePopup as Toast

internal fun StoreInfoProfileActivity.showToast(){
  val notifyText = getString(R.string.change_store_name_toast_text)
  Toast(this, notifyText, 5000L, 3).showToast()
}
